/*
 * Sorts the activity's current window size in dp into width and height classes at fixed
 * breakpoints.
 */
package androidx.compose.material3.windowsizeclass

import android.app.Activity
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Stand-in for Compose Material3's window size classes (material3-window-size-class, which Maven
// Central does not serve), written from the app's calls: calculateWindowSizeClass(activity) and the
// width and height classes it reads (Compact, Medium, Expanded). The width class comes from the activity's
// window width in dp: Compact below 600, Medium below 840, Expanded from 840; the height class from its
// height: Compact below 480, Medium below 900, Expanded from 900.

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3WindowSizeClassApi

@JvmInline
value class WindowWidthSizeClass private constructor(private val value: Int) {
    companion object {
        val Compact = WindowWidthSizeClass(0)
        val Medium = WindowWidthSizeClass(1)
        val Expanded = WindowWidthSizeClass(2)

        internal fun fromWidth(width: Dp): WindowWidthSizeClass = when {
            width < 600.dp -> Compact
            width < 840.dp -> Medium
            else -> Expanded
        }
    }
}

@JvmInline
value class WindowHeightSizeClass private constructor(private val value: Int) {
    companion object {
        val Compact = WindowHeightSizeClass(0)
        val Medium = WindowHeightSizeClass(1)
        val Expanded = WindowHeightSizeClass(2)

        internal fun fromHeight(height: Dp): WindowHeightSizeClass = when {
            height < 480.dp -> Compact
            height < 900.dp -> Medium
            else -> Expanded
        }
    }
}

/**
 * Has no equals, hashCode or toString in this stub, so two results with the same classes compare
 * unequal, unlike Material3, where they are equal.
 */
class WindowSizeClass internal constructor(
    val widthSizeClass: WindowWidthSizeClass,
    val heightSizeClass: WindowHeightSizeClass
)

// Reads the configuration so that a rotation or resize recomposes with the new class.
@ExperimentalMaterial3WindowSizeClassApi
@Composable
fun calculateWindowSizeClass(activity: Activity): WindowSizeClass {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val bounds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) activity.windowManager.currentWindowMetrics.bounds else null
    val width = if (bounds != null) with(density) { bounds.width().toDp() } else configuration.screenWidthDp.dp
    val height = if (bounds != null) with(density) { bounds.height().toDp() } else configuration.screenHeightDp.dp
    return WindowSizeClass(WindowWidthSizeClass.fromWidth(width), WindowHeightSizeClass.fromHeight(height))
}
