package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util.AppUtils

/**
 * Click action that marks a state as dismissed.
 * Kind 0 also clears the "olduser" and "showBadgeforfilter" preferences first;
 * kind 1 also stores the dismissal through [AppUtils].
 */
class OnboardingDismissAction private constructor(
    val kind: Int,
    val context: Context?,
    val dismissed: MutableState<Boolean>,
) : () -> Unit {

    /**
     * This parameter order selects kind 0; the constructor with the arguments swapped selects kind
     * 1.
     */
    constructor(context: Context?, dismissed: MutableState<Boolean>) : this(0, context, dismissed)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 requires a non-null context and throws if it is null.
                val context = this.context!!
                // initPrefs runs before each prefs access because prefs is read with !! and would
                // throw if never set.
                AppUtils.initPrefs(context)
                AppUtils.prefs!!.edit().putBoolean("olduser", false).apply()
                AppUtils.initPrefs(context)
                AppUtils.prefs!!.edit().putBoolean("showBadgeforfilter", false).apply()
                // The preferences are written before the state flips, so a recomposition caused by
                // the flip already sees them cleared.
                dismissed.value = true
            }
            else -> {
                dismissed.value = true
                AppUtils.setPromptShown(context, true)
            }
        }
    }

    /**
     * Swapped parameter order picks kind 1, which sets the state first and then stores the
     * dismissal.
     */
    constructor(dismissed: MutableState<Boolean>, context: Context?) : this(1, context, dismissed)
}
