/*
 * Click action that moves a zoom level by one 0.1 step and then writes the result to the camera
 * controller's linear zoom and to a percent state. kind picks the direction: 0 raises the level,
 * and 1 or any other value lowers it. All three states are shared with whoever built the action.
 */
package app.ui2;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableFloatState;

import androidx.camera.view.LifecycleCameraController;
import functions.Function0;
import kotlinbase.Unit;

public final class LevelStepAction implements Function0 {
    public final int kind;
    public final LifecycleCameraController slider;
    public final MutableDoubleState level;
    public final MutableFloatState percent;

    public LevelStepAction(LifecycleCameraController slider, MutableDoubleState level, MutableFloatState percent, int kind) {
            this.kind = kind;
            this.slider = slider;
            this.level = level;
            this.percent = percent;
    }
    // Steps the level by 0.1 within [0, 1] and mirrors it to the slider and the percentage
    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The guard admits 1.0 itself. 1.0 + 0.1 = 1.1 clamps back to 1.0, so the level
                // stays the same while zoom and percent are still rewritten.
                if (level.getDoubleValue() <= 1.0d) {
                    MutableDoubleState level2 = level;
                    double d = level2.getDoubleValue() + 0.1d;
                    level2.setDoubleValue(d > 1.0d ? 1.0d : d);

                    // The level is read back after clamping, so the controller and percent see the
                    // stored value. For example, 0.2 becomes about 0.3, giving zoom about 0.3f and
                    // percent about 30.0f.
                    slider.setLinearZoom((float) level.getDoubleValue());
                    percent.setFloatValue((float) (level.getDoubleValue() * 100));
                }
                return Unit.INSTANCE;
            // default is stacked on case 1, so any kind other than 0 lowers the level.
            default:
            case 1:
                // At exactly 0.0 nothing is written. From 0.05 the step gives -0.05, which clamps
                // to 0.0.
                if (level.getDoubleValue() > 0.0d) {
                    MutableDoubleState level3 = level;
                    double d2 = level3.getDoubleValue() - 0.1d;
                    level3.setDoubleValue(d2 < 0.0d ? 0.0d : d2);

                    slider.setLinearZoom((float) level.getDoubleValue());
                    percent.setFloatValue((float) (level.getDoubleValue() * 100));
                }
                return Unit.INSTANCE;
        }
    }
}
