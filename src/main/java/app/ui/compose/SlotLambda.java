/*
 * Compose content lambdas selected by an int type and exposed as four shared instances. Types 0 to
 * 2 are composable bodies that take a scope, a Composer and a changed value. Type 0 draws an
 * ItemKey through ItemCard, and types 1 and 2 show text from the time picker pm and am string
 * resources. Type 3, and any other value, draws a circle in a DrawScope. invoke casts its three
 * arguments by type, so each instance must be called with the argument shapes of its own branch.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import functions.ThreeArgFunction;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.geometry.Offset;
import app.ui.resources.StringResources;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import com.briletia.qr.barcode.scanner.reader.generator.R;

/**
 * Shared lambda objects used as Compose content; type selects the content.
 */
public final class SlotLambda implements ThreeArgFunction {
    public final int type;

    public SlotLambda(int type) {
        this.type = type;
    }

    /** Renders an ItemKey through ItemCard. */
    public static final SlotLambda plainSlot =
            new SlotLambda(0);

    /** Button text from string resource 2131755274. */
    public static final SlotLambda labelSlot =
            new SlotLambda(1);

    /** Button text from string resource 2131755262. */
    public static final SlotLambda iconSlot =
            new SlotLambda(2);

    /** Draws a circle at the given center in the given color. */
    public static final SlotLambda boxSlot =
            new SlotLambda(3);

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        switch (type) {
            case 0:
                return invokePlain((ItemKey) obj, (Composer) obj2, (Number) obj3);
            case 1:
                return invokeLabel((RowScope) obj, (Composer) obj2, (Number) obj3);
            case 2:
                return invokeIcon((RowScope) obj, (Composer) obj2, (Number) obj3);
            default:
                // Every type above 2 lands here, so an instance built with 7 behaves like boxSlot.
                return invokeBox((DrawScope) obj, (Offset) obj2, (Color) obj3);
        }
    }

    /** Plain slot content drawn by ItemCard. */
    private Object invokePlain(ItemKey outlinedButtonScope,
                                               Composer composer,
                                               Number $changed) {
        int changedFlags = $changed.intValue();
        // Record whether the item changed when the caller left it undecided.
        if ((changedFlags & 6) == 0) {
            // A change ORs in 4 and no change ORs in 2, so flags starting at 0 become 4 or 2.
            changedFlags |= ((ComposerImpl) composer).changed(outlinedButtonScope) ? 4 : 2;
        }
        boolean shouldExecute = true;
        // Mask 19 picks bits 4, 1 and 0. Flags of 18 (16 | 2, item unchanged) match and allow a
        // skip, while 20 (16 | 4) or 19 keep shouldExecute true.
        if ((changedFlags & 19) == 18) {
            shouldExecute = false;
        }
        int shouldExecuteFilterValue = changedFlags & 1;
        ComposerImpl changedInstance = (ComposerImpl) composer;
        if (androidx.compose.runtime.ComposerR8.L(changedInstance, shouldExecuteFilterValue, shouldExecute)) {
            ItemCard.draw(outlinedButtonScope,
                null,
                null,
                0L, 0L, 0L, 0L, 0L, changedInstance,
                changedFlags & 14);
        } else {
            changedInstance.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Text from string resource 2131755274. */
    private Object invokeLabel(RowScope $this$Button,
                                               Composer composer,
                                               Number $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int changedFlags = $changed.intValue();
        boolean shouldExecute = true;
        // The scope is not checked here, so only bits 4 and 0 count. changed = 16 passes false,
        // while 17 or 0 pass true.
        if ((changedFlags & 17) == 16) {
            shouldExecute = false;
        }
        int shouldExecuteFilterValue = changedFlags & 1;
        if (androidx.compose.runtime.ComposerR8.L(composerImpl, shouldExecuteFilterValue, shouldExecute)) {
            // The string is looked up through the composer, so it is resolved during composition;
            // 262142 is the last flag argument that AppText.text receives.
            AppText.text(
                StringResources.stringResource(R.string.m3c_time_picker_pm, composerImpl),
                null, 0L, null, 0L, null, null, 0L,
                null, null, 0L, 0,
                false, 0, 0,
                null, null, composerImpl,
                0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Text from string resource 2131755262. */
    private Object invokeIcon(RowScope $this$Button,
                                               Composer composer,
                                               Number $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int changedFlags = $changed.intValue();
        boolean shouldExecute = true;
        if ((changedFlags & 17) == 16) {
            shouldExecute = false;
        }
        int shouldExecuteFilterValue = changedFlags & 1;
        if (androidx.compose.runtime.ComposerR8.L(composerImpl, shouldExecuteFilterValue, shouldExecute)) {
            AppText.text(
                StringResources.stringResource(R.string.m3c_time_picker_am, composerImpl),
                null, 0L, null, 0L, null, null, 0L,
                null, null, 0L, 0,
                false, 0, 0,
                null, null, composerImpl,
                0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Draws a circle with half of CircleSpec.RADIUS as radius. */
    private Object invokeBox(DrawScope $this$Box,
                                               Offset size,
                                               Color color) {
        // The Offset's packed value is used directly as the circle's center.
        long center = size.getPackedValue();
        long colorValue = CircleSpec.colorValue(color);
        CircleSpec circleSpec = CircleSpec.INSTANCE;
        // RADIUS is converted to pixels through the draw scope and halved, so a RADIUS of 24 px
        // draws a circle of radius 12 px.
        float radiusPx = CircleSpec.toPx($this$Box, CircleSpec.RADIUS);
        CircleSpec.drawCircle($this$Box, colorValue, radiusPx / 2.0f, center);
        return Unit.INSTANCE;
    }
}
