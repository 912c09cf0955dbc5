/*
 * Pairs a spacer with group bookkeeping on a caller's composer. addSpacerAndSetKey emits a spacer,
 * then opens a replace group under key. addSpacerAfterToggle closes whatever the caller had open,
 * a node when flag is true or a replace group otherwise, then emits a spacer. Every open must be
 * matched by one close, in order.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The spacer-and-group helpers of ComposeUtils (addSpacerAndSetKey, addSpacerAfterToggle) in compiled form,
 * as ResultScreenContent2 calls them with the composer: a spacer of the given height, then the replace group
 * keyed [key] opened (and later closed with flag false, or the node closed with flag true).
 */
object LayoutSpacers {
    @JvmStatic
    fun addSpacerAndSetKey(modifier: Modifier, height: Float, composer: Composer, composerImpl: Composer, key: Int) {
        // The spacer is emitted before the group opens, so it sits outside the keyed group.
        B0.runComposable(composer) { Spacer(modifier.height(height.dp)) }
        composerImpl.startReplaceGroup(key)
    }

    @JvmStatic
    fun addSpacerAfterToggle(composerImpl: Composer, flag: Boolean, modifier: Modifier, height: Float, composer: Composer) {
        // Closing first places the spacer after the closed group, at the parent level.
        if (flag) composerImpl.endNode() else composerImpl.endReplaceGroup()
        B0.runComposable(composer) { Spacer(modifier.height(height.dp)) }
    }
}
