package support

import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

// Play app-update's AppUpdateOptions for startUpdateFlowForResult: the immediate flow, as
// MainActivity's own update check asks for.
fun UpdateOptions(): AppUpdateOptions = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
