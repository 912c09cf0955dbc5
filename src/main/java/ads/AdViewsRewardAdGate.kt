/*
 * Adds an extension on AdViews that forwards to the native ad slot, substituting the empty
 * Modifier for a null one.
 */
package ads

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The native ad slot (RewardAdGate) under the parameter names the source-form callers use
 * (ResultRowContent): loadKey is the slot's modifier, isOpenThroughAd its inline flag (showInline).
 */
@Composable
fun AdViews.RewardAdGate(loadKey: Modifier?, context: Context, activity: Activity, isOpenThroughAd: Boolean) {
    ads.RewardAdGate(loadKey ?: Modifier, context, activity, isOpenThroughAd)
}
