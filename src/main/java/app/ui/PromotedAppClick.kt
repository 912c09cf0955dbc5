/*
 * Builds the click handler for a promoted app's card from a PermissionRequestAction made once per
 * call, so every click reuses that same action.
 */
package app.ui

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.ads.PromotedApp
import ads.toLocalAppData

/**
 * The click of a promoted app's card button (CardContent), as CardContent builds it: the first commit's
 * PermissionRequestAction, which opens the app and, when it can't (not installed), sets the card's [expanded]
 * state, which shows the promo dialog (ListItemContent kind 2). Only the package name of [item] is read.
 */
fun CardClickAction(activity: Activity, item: PromotedApp, expanded: MutableState<*>): () -> Unit {
    // The promoted app is converted with toLocalAppData before the action takes it.
    val action = PermissionRequestAction(activity, item.toLocalAppData(), expanded)
    return { action.invoke() }
}
