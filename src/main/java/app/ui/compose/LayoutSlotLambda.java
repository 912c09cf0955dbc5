/*
 * Composable content lambda over one ValueProvider slot and one ItemSpec. Type 0 emits an app bar
 * from the slot's current value and the spec's body, padded with LayoutSlots.contentPadding. Any
 * other type emits LayoutSlots.layout with the slot value, slotPadding and a remembered
 * LayoutSlotAction. Both branches first decide from the incoming changed bits whether to run, and
 * otherwise skip the whole group.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import functions.ComposeLambda2;
import app.ui.function.OneArgFunction;
import app.ui.layout.Modifier;
import app.ui.layout.Modifier2;
import kotlin.Unit;

/**
 * Composable lambda that renders the slot through AppBars or through
 * LayoutSlots, depending on type.
 */
public final class LayoutSlotLambda implements ComposeLambda2 {
    public final int type;
    public final ValueProvider slot;
    public final ItemSpec content;

    public LayoutSlotLambda(ValueProvider slot, ItemSpec content, int type) {
        this.type = type;
        this.slot = slot;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (type) {
            case 0:
                Composer composeContainer = (Composer) composer;
                int changedValue = ((Number) changed).intValue();
                boolean shouldSkip = true;
                // Only the low two bits are tested: changed = 2 gives false here, while 0, 1 or 3
                // keep true. That boolean and bit 0 then go to ComposerR8.L, and only a true
                // result emits the body.
                if ((changedValue & 3) == 2) {
                    shouldSkip = false;
                }
                int tracked = changedValue & 1;
                ComposerImpl snapshot = (ComposerImpl) composeContainer;
                if (androidx.compose.runtime.ComposerR8.L(snapshot, tracked, shouldSkip)) {
                    AppBars.INSTANCE.appBar(
                        slot.value(),
                        androidx.compose.foundation.layout.a_2.j(Modifier.INSTANCE, LayoutSlots.contentPadding),
                        content.body,
                        snapshot,
                        3120
                    );
                } else {
                    // Skipping to the group end keeps what was composed on the previous pass, so
                    // the app bar is not emitted again.
                    snapshot.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composeContainer2 = (Composer) composer;
                int changedCheck = ((Number) changed).intValue();
                boolean shouldSkipCheck = true;
                if ((changedCheck & 3) == 2) {
                    shouldSkipCheck = false;
                }
                int tracked2 = changedCheck & 1;
                ComposerImpl snapshot2 = (ComposerImpl) composeContainer2;
                if (androidx.compose.runtime.ComposerR8.L(snapshot2, tracked2, shouldSkipCheck)) {
                    Modifier2 padded = androidx.compose.foundation.layout.a_2.j(
                            Modifier.INSTANCE,
                            LayoutSlots.slotPadding);
                    int slotValue = slot.value();
                    boolean keyChanged = snapshot2.changed(slot);
                    Object cached = snapshot2.rememberedValue();
                    // Reuse the remembered action unless the slot changed.
                    if (keyChanged || cached == androidx.compose.runtime.j.a) {
                        // The action is rebuilt from the current slot and 0 and stored, also
                        // whenever the remembered value equals androidx.compose.runtime.j.a.
                        cached = new LayoutSlotAction(slot, 0);
                        snapshot2.updateRememberedValue(cached);
                    }
                    // The trailing 6 is the changed value handed to LayoutSlots.layout. The whole
                    // ItemSpec is passed here, whereas the app bar branch passes only
                    // content.body.
                    LayoutSlots.layout(padded, slotValue, (OneArgFunction) cached, content, snapshot2, 6);
                } else {
                    snapshot2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
