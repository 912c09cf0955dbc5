/*
 * Static size modifiers for Java callers that take dp as plain floats. The file-level suppressions
 * allow reaching FillElement, which is internal to Compose's layout module. The masked forms pass
 * each value through dp, which yields Dp.Unspecified for a set bit so that bound is left open. The
 * extension overloads at the end widen Int or Dp arguments into the float forms.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * R8's name for SizeKt (sizes in dp as plain floats). The `(…, mask)` forms are the `$default` entry points:
 * bit n of the mask set means the n-th value takes its default (Dp.Unspecified, or the function's own default).
 * Letters were matched by their arguments and the comments at the call sites: `s(m, 0f, 500f, 1)` before
 * fillMaxWidth is widthIn(max = 500.dp); `g(m, 0f, 50f, 1)` gives a box "at least 50 high".
 */
object c_2 {
    /** Modifier.fillMaxSize(): the element itself, as the code declares it (FillElement). */
    @JvmField val c: FillElement = FillElement.size(1f)

    /**
     * Example: b(m, 40f, 0f, 2) sets bit 1, so it becomes heightIn(min = 40.dp, max =
     * Dp.Unspecified), leaving the height unbounded above.
     */
    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and (1 shl bit) != 0) Dp.Unspecified else value.dp

    /**
     * defaultMinSize takes effect only where the incoming constraints set no minimum of their own.
     */
    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    /** heightIn(min, max) with defaults. */
    @JvmStatic fun b(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(dp(min, mask, 0), dp(max, mask, 1))

    /**
     * fraction scales the maximum constraints, so 0.5f fills half the available width and height.
     */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /**
     * Fills the maximum width times fraction; the height is left to the content.
     */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /**
     * Requests an exact height, which is still clamped to the incoming constraints.
     */
    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** defaultMinSize(minWidth, minHeight) with defaults. */
    @JvmStatic fun g(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(dp(minWidth, mask, 0), dp(minHeight, mask, 1))

    /**
     * One value sets width and height alike, so m(mod, 24f) gives a 24 dp square.
     */
    @JvmStatic fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /**
     * All four bounds are given, so none is left open; p below can leave any of them open through
     * its mask.
     */
    @JvmStatic fun o(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) with defaults. */
    @JvmStatic fun p(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(dp(minWidth, mask, 0), dp(minHeight, mask, 1), dp(maxWidth, mask, 2), dp(maxHeight, mask, 3))

    /**
     * Exact width, clamped to the incoming constraints like e.
     */
    @JvmStatic fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /**
     * Both bounds are explicit; s is the form that can leave either one open.
     */
    @JvmStatic fun r(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

    /** widthIn(min, max) with defaults. */
    @JvmStatic fun s(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(dp(min, mask, 0), dp(max, mask, 1))

    /** wrapContentHeight() (centred vertically, bounded). */
    @JvmStatic fun t(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** wrapContentSize(align, unbounded = false) with defaults (bit 0: Center). */
    @JvmStatic fun u(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align)
}

/** size(size.dp) where the compiled-form code passes the size as an Int literal. */
fun c_2.m(modifier: Modifier, size: Int): Modifier = c_2.m(modifier, size.toFloat())

/** size(width, height) where the caller passes the sizes as Dp (LazyItemContent). */
fun c_2.n(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

/** widthIn(min, max) where the compiled-form code passes the maximum as an Int literal (permission.ScreenContent). */
fun c_2.s(modifier: Modifier, min: Float, max: Int, mask: Int): Modifier = c_2.s(modifier, min, max.toFloat(), mask)

/** defaultMinSize(minWidth, minHeight) where the compiled-form code passes the width as an Int literal (permission.ScreenContent). */
fun c_2.g(modifier: Modifier, minWidth: Int, minHeight: Float, mask: Int): Modifier = c_2.g(modifier, minWidth.toFloat(), minHeight, mask)
