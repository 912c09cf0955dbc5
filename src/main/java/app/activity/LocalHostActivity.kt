package app.activity

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.ProvidableCompositionLocal

/** activity-compose's LocalActivity (the activity hosting the composition) under the name the dialogs use. */
val LocalHostActivity: ProvidableCompositionLocal<Activity?>
    get() = LocalActivity
