/*
 * One function object serves two roles, chosen by kind. With the twelve-argument constructor,
 * kinds 0 and 1 treat the argument as a SettingsItem and forward it to onSettingsItemClicked,
 * together with the consent manager holder, the retry counters, the handler, the retry runnable
 * and the states. The eleven-argument constructor fixes kind 2, which fills a LazyListScope with
 * history rows through HistoryItemsContent. Several Any? fields hold unrelated types depending on
 * the constructor, so each branch casts them back to what its constructor stored.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableState
import app.launcher.ActivityLauncher
import java.io.Serializable
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref
import M0.ComposableLambda
import P4.OneArgFunction
import p0.LazyColumnScope
import w4.ThemeColors
import app.util.SettingsItem
import app.qrcode.BarcodeViewModel
import app.ads.ConsentManager
import app.qrcode.HistoryStore
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.util.AdsConfig

/** Settings-item click handler (kinds 0 and 1) or the LazyColumn content builder (kind 2). */
class ScreenLambda : OneArgFunction {
    @JvmField val kind: Int
    /**
     * Holds the item list for kind 2; for kinds 0 and 1 it holds the constructor's consentManager,
     * which invoke casts to AdsConfig.
     */
    @JvmField val consentInfo: Any?
    @JvmField val context: Context
    @JvmField val activity: Activity
    @JvmField val isLoadingState: MutableState<Boolean>
    @JvmField val errorState: MutableState<String?>
    /**
     * Despite its name, dateFormat holds the SimpleDateFormat for kind 2 and the form Ref holder
     * for kinds 0 and 1; in those kinds invoke casts it to Ref.ObjectRef<ConsentManager>.
     */
    @JvmField val dateFormat: Serializable
    /**
     * dismissState carries the ThemeColors for kind 2 or the retry runnable Ref otherwise. The
     * following formParams, consentListener and handlerOrState likewise hold the HistoryStore, the
     * view model and the list state for kind 2, or the retry counter, the attempts counter and the
     * Handler otherwise.
     */
    @JvmField val dismissState: Any?
    @JvmField val formParams: Any?
    @JvmField val consentListener: Any?
    @JvmField val handlerOrState: Any?
    @JvmField val launcher: ActivityLauncher

    constructor(
        activity: Activity,
        context: Context,
        isLoadingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        listState: MutableState<Boolean>,
        launcher: ActivityLauncher,
        dateFormat: SimpleDateFormat,
        items: List<*>,
        colors: ThemeColors,
        viewModel: BarcodeViewModel,
        historyStore: HistoryStore,
    ) {
        kind = 2
        consentInfo = items
        this.context = context
        this.activity = activity
        this.isLoadingState = isLoadingState
        this.errorState = errorState
        this.dateFormat = dateFormat
        dismissState = colors
        formParams = historyStore
        consentListener = viewModel
        handlerOrState = listState
        this.launcher = launcher
    }

    constructor(
        context: Context,
        consentManager: ConsentManager,
        launcher: ActivityLauncher,
        formRef: Ref.ObjectRef<*>,
        activity: Activity,
        isLoadingState: MutableState<Boolean>,
        retryCounter: Ref.IntRef,
        attemptsLeft: Ref.IntRef,
        handler: Handler,
        retryAction: Ref.ObjectRef<*>,
        errorState: MutableState<String?>,
        kind: Int,
    ) {
        this.kind = kind
        this.context = context
        consentInfo = consentManager
        this.launcher = launcher
        dateFormat = formRef
        this.activity = activity
        this.isLoadingState = isLoadingState
        formParams = retryCounter
        consentListener = attemptsLeft
        handlerOrState = handler
        dismissState = retryAction
        this.errorState = errorState
    }

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val item = p1 as SettingsItem
                // An argument that is not a SettingsItem, or a field of the wrong type, fails its
                // cast here before onSettingsItemClicked runs; kind 1 makes the same call.
                onSettingsItemClicked(
                    context, consentInfo as AdsConfig, launcher as ManagedActivityResultLauncher<Intent, ActivityResult>,
                    dateFormat as Ref.ObjectRef<ConsentManager>, activity,
                    isLoadingState, formParams as Ref.IntRef,
                    consentListener as Ref.IntRef, handlerOrState as Handler,
                    dismissState as Ref.ObjectRef<Runnable>, errorState as State<Boolean>, item,
                )
            }
            1 -> {
                val item = p1 as SettingsItem
                onSettingsItemClicked(
                    context, consentInfo as AdsConfig, launcher as ManagedActivityResultLauncher<Intent, ActivityResult>,
                    dateFormat as Ref.ObjectRef<ConsentManager>, activity,
                    isLoadingState, formParams as Ref.IntRef,
                    consentListener as Ref.IntRef, handlerOrState as Handler,
                    dismissState as Ref.ObjectRef<Runnable>, errorState as State<Boolean>, item,
                )
            }
            else -> {
                val scope = p1 as LazyListScope
                val items = consentInfo as List<*>
                // Adds one extra slot per four items: for example, 10 items give 10 + 2 = 12 rows,
                // and because of integer division, 3 items add none.
                val count = items.size + items.size / 4
                val format = dateFormat as SimpleDateFormat
                val historyStore = formParams as HistoryStore
                val viewModel = consentListener as BarcodeViewModel
                @Suppress("UNCHECKED_CAST")
                val listState = handlerOrState as MutableState<Boolean>
                // HistoryItemsContent receives the same captured values in the order the kind-2
                // constructor took them, now cast back to their real types.
                val content = HistoryItemsContent(
                    activity, context, isLoadingState, errorState,
                    listState, launcher, format,
                    items, dismissState as ThemeColors, viewModel, historyStore,
                )
                // The composable lambda wraps that content for every index below count.
                LazyColumnScope.items(scope, count, ComposableLambda(-505998367, content, true))
            }
        }
        return Unit
    }
}
