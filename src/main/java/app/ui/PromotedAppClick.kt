package app.ui

import android.app.Activity
import androidx.compose.runtime.MutableState
import ads.AdsHelper
import app.ads.PromotedApp

/**
 * The click of a promoted app's card button (CardContent): opens the app, or its store page when it is not
 * installed (AdsHelper.openAppOrStore, with no ad type, as the more-apps grid does). CardContent builds it
 * as CardClickAction(activity, item, expanded); the card's expanded state is not read here.
 */
fun CardClickAction(activity: Activity, item: PromotedApp, expanded: MutableState<*>): () -> Unit =
    { AdsHelper.openAppOrStore(activity, 0, item.packageName) }
