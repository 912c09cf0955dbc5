package compose.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * compose-ui's AndroidCompositionLocals_androidKt (the file class of LocalConfiguration and
 * LocalContext) under its R8 field names, for the Kotlin files that name it: Kotlin cannot see the
 * library's file class itself, so those files import this object.
 */
object AndroidCompositionLocals_androidKt {
    /** LocalConfiguration. */
    @JvmField val a: ProvidableCompositionLocal<android.content.res.Configuration> = LocalConfiguration

    /** LocalContext. */
    @JvmField val b: ProvidableCompositionLocal<android.content.Context> = LocalContext
}
