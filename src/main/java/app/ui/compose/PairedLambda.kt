package app.ui.compose

import android.graphics.RectF

import androidx.compose.runtime.Composer
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.DenyPermissionActivity
import composelambda.ComposableLambda
import dialogs.DialogComposables
import effects.LifecycleEffects
import entity.HistoryEntry
import group.GroupSpec
import model.ResultItem
import prefs.PermissionInfo
import result.ResultComposables
import settings.SettingsComposables
import settingsmodel.SettingOption
import theme.ThemeConfig
import ui.BaseModifier
import widgets.CommonComposables
import androidx.compose.runtime.setValue

/**
 * Two-argument composable invoker: first and second are the captured arguments for the composable
 * chosen by caseIndex. The extra parameter is not stored.
 */
class PairedLambda(val first: Any?, val second: Any?, extra: Int, val caseIndex: Int) : (Any?, Any?) -> Any? {

    /**
     * Convenience constructor for the RectF and visibility setter in the default branch.
     */
    constructor(
        first: androidx.compose.runtime.X_2<*>,
        second: androidx.compose.runtime.X_2<*>
    ) : this(first, second, 0, 11)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                p2 as Int
                // F(n) rebuilds the changed flags forwarded to the callee; the value is fixed per
                // composable and does not depend on p2.
                val int = androidx.compose.runtime.b_2.F(1)
                val entry = second as HistoryEntry
                (first as DetailsPane).Content(entry, composer, int)
            }

            1 -> {
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(1)
                val paneState = second as ListPaneState
                (first as ListPane).Content(paneState, composer, int)
            }

            2 -> {
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(7)
                LifecycleEffects.ObserveLifecycle(
                    first as androidx.lifecycle.v_2, second as (Any?) -> Any?, composer, int
                )
            }

            3 -> {
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(1)
                CommonComposables.ItemGroup(first as GroupSpec, second as List<*>, composer, int)
            }

            4 -> {
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(1)
                val lambda = second as ComposableLambda
                LifecycleEffects.ProvideTheme(first as ThemeConfig, lambda, composer, int)
            }

            5 -> {
                val composer = p1 as Composer
                p2 as Int
                // Constant 49 differs from the 1 used elsewhere and is passed to the callee
                // unchanged.
                val int = androidx.compose.runtime.b_2.F(49)
                val lambda = second as ComposableLambda
                CommonComposables.Container(first as BaseModifier, lambda, composer, int)
            }

            6 -> {
                val composer = p1 as Composer
                p2 as Int
                // Read only for its side effect of touching the class; the value itself is not
                // used.
                val requestCode = DenyPermissionActivity.requestCode
                val int = androidx.compose.runtime.b_2.F(1)
                (first as DenyPermissionActivity).PermissionScreen(second as PermissionInfo, composer, int)
            }

            7 -> {
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(49)
                CommonComposables.ConfirmButtons(first as () -> Any?, second as () -> Any?, composer, int)
            }

            8 -> {
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(1)
                ResultComposables.ResultCard(first as ResultItem, second as () -> Any?, composer, int)
            }

            9 -> {
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(1)
                SettingsComposables.SettingRow(first as SettingOption, second as () -> Any?, composer, int)
            }

            10 -> {
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(1)
                DialogComposables.InputDialog(first as () -> Any?, second as (Any?) -> Any?, composer, int)
            }

            else -> {
                // Called with a bounds rect and a visibility flag, and stores each in its own
                // state holder.
                val rect = p1 as RectF
                val visible = p2 as Boolean
                (first as androidx.compose.runtime.X_2<Any?>).setValue(rect)
                (second as androidx.compose.runtime.X_2<Any?>).setValue(visible)
            }
        }
        return Unit
    }
}
