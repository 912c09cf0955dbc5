package app.ads

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The ad slot ads.RewardAdGate, for callers that pass no modifier (null). */
@Composable
fun RewardAdGate(modifier: Modifier?, context: Context, activity: Activity, showInline: Boolean) =
    ads.RewardAdGate(modifier ?: Modifier, context, activity, showInline)
