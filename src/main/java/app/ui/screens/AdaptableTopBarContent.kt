/*
 * Builds the top app bar of the main screens as one callable whose behaviour is chosen by kind.
 * Any kind other than 0 reads a Boolean from the first argument and picks a title from
 * currentScreen. It then draws AdaptableTopAppBar, passing it a new kind-0 instance built from the
 * same states. That kind-0 instance draws the action buttons for CREATE or HISTORY, so a screen
 * change alters the title and the buttons together. Each click handler is built only when a change
 * check on the objects it captures reports true or the value read back is Composer.Empty.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n_2
import app.qrcode.DataListViewModel
import app.qrcode.HistoryStore
import app.ui.TopBarIconButton
import app.ui.actions.SelectionAction
import app.ui.compose.AdaptableTopAppBar
import app.ui.resString
import app.util.AppUtils
import app.util.Screen
import e.k_2
import androidx.compose.runtime.I
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Kind 0: the action buttons of the adaptable top app bar for the current screen.
 * Any other kind: the top app bar itself, titled after the current screen and hidden on SCAN.
 */
class AdaptableTopBarContent(
    val currentScreen: MutableState<Screen?>,
    val context: Context,
    val launcher: k_2,
    val showBadge: MutableState<Boolean>,
    val pendingScan: MutableState<Boolean>,
    val viewModel: DataListViewModel,
    val host: MutableState<Boolean>,
    val scanner: HistoryStore,
    val repository: MutableState<Boolean>,
    val hasSelection: MutableState<Boolean>,
    val isBusy: MutableState<Boolean>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * In both modes arg2 must be a Composer and arg3 a Number holding flags. arg1 is read only
     * when kind is not 0, where it must be a Boolean. A wrong type makes the cast throw
     * ClassCastException.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val screenState = currentScreen
        when (kind) {
            0 -> {
                val composer = arg2 as Composer
                val flags = (arg3 as Number).toInt()
                // Drawing can be skipped only when bit 0x10 is set, bit 0x1 is clear and y()
                // returns true. For example, flags 16 gives 16 and 0x11 = 16, so y() is asked.
                // Flags 17 gives 17, so the buttons are drawn.
                if ((flags and 0x11) == 16) {
                    val composerImpl = composer as n_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                val empty = Composer.Empty
                val launcher = this.launcher
                val context = this.context
                // Only CREATE and HISTORY get buttons. SETTINGS, SCAN, null and any other value
                // fall to else, which only calls U and p, so no button appears.
                when (screenState.value) {
                    Screen.CREATE -> {
                        val composerImpl = composer as n_2
                        composerImpl.U(-1810125056)
                        val entries = routeEntries
                        // The 65 by 58 personalized-QR button appears only while repository holds
                        // true. The p(false) after the if runs in both cases, pairing with the U
                        // call at the start of the branch.
                        if (repository.value) {
                            val width = 65f
                            val height = 58f
                            val label = resString(R.string.personalized_qr, composerImpl)
                            composerImpl.U(911458544)
                            val changed = composerImpl.i(context) or composerImpl.i(launcher)
                            var onClick = composerImpl.I()
                            if (changed || onClick === empty) {
                                // LauncherAction kind 1 serves the CREATE button and kind 2 the
                                // favourites button (ButtonActions mode 2).
                                onClick = LauncherAction(context, launcher, 1)
                                composerImpl.f0(onClick)
                            }
                            composerImpl.p(false)
                            TopBarIconButton(R.drawable.ic_personalized_top, label, false, width, height, 0L, false, false, onClick as () -> Unit, composerImpl, 14183424)
                        }
                        composerImpl.p(false)
                    }
                    Screen.HISTORY -> {
                        val composerImpl = composer as n_2
                        composerImpl.U(-1808926875)
                        composerImpl.U(911478490)
                        val entries = routeEntries
                        val selected = hasSelection.value
                        // Because selected is read from hasSelection, this is true only when
                        // hasSelection and isBusy are equal. Both false or both true show the
                        // favourites and filter buttons; exactly one true hides them.
                        if ((!selected || isBusy.value) && (!isBusy.value || hasSelection.value)) {
                            val width = 48f
                            val height = 28f
                            val premium = AppUtils.isPremium(context)
                            AppUtils.initPrefs(context)
                            val prefs = AppUtils.prefs!!
                            // A missing olduser key counts as true, the same as the getBoolean
                            // default, so with nothing stored oldUser is true.
                            val oldUser = if (prefs.contains("olduser")) {
                                AppUtils.prefs!!.getBoolean("olduser", true)
                            } else {
                                true
                            }
                            val showFilterBadge: Boolean
                            // showFilterBadge is true only when olduser and showBadgeforfilter are
                            // each true or absent. For example, olduser stored as false gives
                            // false without reading the second key.
                            if (oldUser) {
                                AppUtils.initPrefs(context)
                                val badgePrefs = AppUtils.prefs!!
                                val badge = if (badgePrefs.contains("showBadgeforfilter")) {
                                    AppUtils.prefs!!.getBoolean("showBadgeforfilter", true)
                                } else {
                                    true
                                }
                                showFilterBadge = badge
                            } else {
                                showFilterBadge = false
                            }
                            composerImpl.U(911501709)
                            val filterChanged = composerImpl.i(context) or composerImpl.i(launcher)
                            var filterClick = composerImpl.I()
                            if (filterChanged || filterClick === empty) {
                                filterClick = LauncherAction(context, launcher, 2)
                                composerImpl.f0(filterClick)
                            }
                            composerImpl.p(false)
                            // premium comes from AppUtils.isPremium on each composition and is
                            // passed together with showFilterBadge, which only this button
                            // receives.
                            TopBarIconButton(R.drawable.ic_favorites_top, "onclick", false, width, height, 0L, premium, showFilterBadge, filterClick as () -> Unit, composerImpl, 27696)
                            val premiumAgain = AppUtils.isPremium(context)
                            composerImpl.U(911525606)
                            val badgeChanged = composerImpl.i(context) or composerImpl.g(showBadge)
                            var badgeClick = composerImpl.I()
                            // The filter button uses OnboardingDismissAction kind 0. A click
                            // writes false to both olduser and showBadgeforfilter and sets
                            // showBadge to true, so later compositions compute showFilterBadge as
                            // false. The handler is rebuilt when the context or showBadge check
                            // reports a change.
                            if (badgeChanged || badgeClick === empty) {
                                badgeClick = OnboardingDismissAction(context, showBadge)
                                composerImpl.f0(badgeClick)
                            }
                            composerImpl.p(false)
                            TopBarIconButton(R.drawable.ic_filter, "onclick", false, width, height, 0L, premiumAgain, false, badgeClick as () -> Unit, composerImpl, 12610608)
                        }
                        composerImpl.p(false)
                        // The select button appears whenever isBusy or hasSelection is true. When
                        // both are true it sits beside the favourites and filter buttons; when
                        // exactly one is true it is the only button.
                        if (isBusy.value || hasSelection.value) {
                            val width = 48f
                            val height = 28f
                            composerImpl.U(911553832)
                            // All five captured objects are checked. A change in any of them, or
                            // Composer.Empty, builds a fresh SelectionAction that is stored with
                            // f0 and then used as the click.
                            val changed = composerImpl.g(pendingScan) or composerImpl.i(viewModel) or composerImpl.g(host) or
                                composerImpl.i(scanner) or composerImpl.i(context)
                            var action = composerImpl.I()
                            if (changed || action === empty) {
                                val handler = SelectionAction(viewModel, scanner, this.context, pendingScan, host)
                                composerImpl.f0(handler)
                                action = handler
                            }
                            composerImpl.p(false)
                            TopBarIconButton(R.drawable.ic_select, "onclick", false, width, height, 0L, false, false, action as () -> Unit, composerImpl, 14183472)
                        }
                        composerImpl.p(false)
                    }
                    else -> {
                        val composerImpl = composer as n_2
                        composerImpl.U(-1805761062)
                        composerImpl.p(false)
                    }
                }
                return Unit
            }
            else -> {
                val showDialog = arg1 as Boolean
                val composer = arg2 as Composer
                var flags = (arg3 as Number).toInt()
                // When bits 2 and 4 are both clear, the result of h(showDialog) sets one of them:
                // 4 if it returns true, 2 otherwise. For example, flags 16 with h false becomes
                // 18.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as n_2).h(showDialog)) 4 else 2
                }
                // Continuing that example, 18 and 0x13 is 18, so y() decides whether O() is called
                // and nothing is drawn. Flags 20 gives 16 here, so the bar is drawn.
                if ((flags and 0x13) == 18) {
                    val composerImpl = composer as n_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // On SCAN nothing is drawn and Unit is returned, so the bar is absent on that
                // screen.
                if (screenState.value != Screen.SCAN) {
                    val label: String = when (screenState.value) {
                        Screen.CREATE -> {
                            val composerImpl = composer as n_2
                            composerImpl.U(-1543544657)
                            val title = resString(R.string.create, composerImpl)
                            composerImpl.p(false)
                            title
                        }
                        Screen.HISTORY -> {
                            val composerImpl = composer as n_2
                            composerImpl.U(-1543541744)
                            val title = resString(R.string.history, composerImpl)
                            composerImpl.p(false)
                            title
                        }
                        Screen.SETTINGS -> {
                            val composerImpl = composer as n_2
                            composerImpl.U(-1543538767)
                            val title = resString(R.string.settings, composerImpl)
                            composerImpl.p(false)
                            title
                        }
                        else -> {
                            val composerImpl = composer as n_2
                            composerImpl.U(-604988361)
                            composerImpl.p(false)
                            ""
                        }
                    }
                    // The actions content is a kind-0 AdaptableTopBarContent built from the same
                    // states, so its buttons follow the same currentScreen. The flags passed on
                    // keep only their 2, 4 and 8 bits (e.g. 18 gives 2), with 0x6000 added.
                    AdaptableTopAppBar(
                        showDialog, label, null, null,
                        M0.l_2.d(
                            -773443564,
                            AdaptableTopBarContent(currentScreen, this.context, this.launcher, showBadge, pendingScan, viewModel, host, scanner, repository, hasSelection, isBusy, 0),
                            composer,
                        ),
                        composer, (flags and 0xe) or 0x6000, 12,
                    )
                }
                return Unit
            }
        }
    }
}
