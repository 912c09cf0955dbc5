/*
 * Lets Java show ads.RewardAdGate through an explicit composer. A null modifier becomes the plain
 * Modifier; context, activity and showInline go through unchanged.
 */
package extras

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The create forms' ad slot (ads.RewardAdGate, as the source-form forms show it) in compiled form. */
object ExtraPanel {
    @JvmStatic
    fun show(modifier: Modifier?, context: Context, activity: Activity, showInline: Boolean, composer: Composer, changed: Int) =
        B0.runComposable(composer) { ads.RewardAdGate(modifier ?: Modifier, context, activity, showInline) }
}
