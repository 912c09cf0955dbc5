package app.ui.compose

import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration

/**
 * compose-ui's AndroidCompositionLocals_androidKt under its R8 member name: `a` is LocalConfiguration. (Kotlin
 * cannot name the library's file class, so this holds the member the compiled form reads.)
 */
object AndroidCompositionLocals_androidKt {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
}
