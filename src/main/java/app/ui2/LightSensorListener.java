/*
 * Light sensor callback that stores each reading's first value in the lux state. When
 * AppUtils.languageManager.isEnabled passes and the level is low, it sets torchState to true and
 * asks the shared CameraControl to enable the torch. Any exception from that step is printed and
 * swallowed, so the callback always returns normally.
 */
package app.ui2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import app.ui.QrDialogs;
import app.util.AppUtils;
import androidx.camera.core.CameraControl;

public final class LightSensorListener implements SensorEventListener {
    public final Context context;
    public final MutableFloatState lux;
    public final MutableState torchState;

    public LightSensorListener(Context context, MutableFloatState lux, MutableState torchState) {
        this.context = context;
        this.lux = lux;
        this.torchState = torchState;
    }
    @Override
    public void onAccuracyChanged(Sensor p0, int p1) {
    }
    @Override
    public void onSensorChanged(SensorEvent p0) {
        // A null event is skipped without touching any state.
        if (p0 != null) {
            Context ctx = this.context;
            MutableState ts = this.torchState;
            float lx = (float) p0.values[0];
            MutableFloatState lv = this.lux;
            // The lux state is written before the check, so it updates even when the torch step
            // does not run.
            lv.setFloatValue(lx);
            try {
                // Switch the torch on when the light level is 30 or lower
                if (AppUtils.languageManager.isEnabled(ctx) &&
                        (lv.getFloatValue() <= 30.0f)) {
                    boolean turnOn = true;
                    ts.setValue(Boolean.valueOf(turnOn));
                    // The controller comes from a static field on QrDialogs and may be null. In
                    // that case torchState is already true, but the torch itself is not switched
                    // and only an error is logged.
                    CameraControl cameraControl = QrDialogs.sharedInstance;
                    if (cameraControl != null) {
                        cameraControl.enableTorch(turnOn);
                        Log.d("TorchManager", "Torch is now ".concat(turnOn ? "ON" : "OFF"));
                    } else {
                        Log.e("TorchManager", "CameraControl is not initialized");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
