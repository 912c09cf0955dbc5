/*
 * Composes a screen body as a lambda that takes the composer and its change flags. Unless the call
 * is skipped, it emits a column node and puts a lazy vertical grid inside it with weight 1, so the
 * grid fills whatever height is left. It may then emit a box node for the banner. The grid's item
 * content is built into a LazyGridContent and kept in the composer's slot, so later passes reuse
 * it until a checked input changes. The U/p(false) and Y/p(true) calls nest inside each other, so
 * any step added between them must keep that bracketing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import R0.d
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.X_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n_2
import app.ads.AdBanner
import app.components.FormComponents
import app.ui.screens.LazyGridContent
import app.theme.ThemeColors
import app.util.AppUtils
import E0.a
import E0.b
import androidx.compose.runtime.I
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.e
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Lays out a column with the item grid and, below it, a banner when the banner is not hidden
 * and the ads threshold has been reached.
 */
class PersonalizedButtonContent(
    val icon: Int,
    val text: E0.b_2,
    val color: ThemeColors,
    val delay: Boolean,
    val activity: Activity,
    val context: Context,
    val buttonColors: List<*>,
    val adViewRef: X_2<*>
) : (k_2, Int) -> Unit {

    override fun invoke(composer: k_2, changed: Int) {
        // When the low two bits of changed equal 2 and n_2.y() returns true, only O() is called
        // and nothing below runs; any other flag value, such as 0 or 3, builds the full layout.
        if ((changed and 3) == 2 && (composer as n_2).y()) {
            (composer as n_2).O()
        } else {
            val modifier = R0.o_2.c
            val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
            val columnPolicy = n0.t_2.a(n0.k_2.c, R0.c_2.M, composer, 54)
            val composerImpl = composer as n_2
            // The key hash and local map are read before the node is emitted, and both are written
            // into it below.
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val columnModifier = R0.a_2.c(fillModifier, composer)
            // createNode is reused later for the banner's box node.
            val createNode = q1.j.b
            // Column node
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = q1.j.f
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, columnPolicy)
            val setLocalMap = q1.j.e
            androidx.compose.runtime.b_2.C(setLocalMap, composer, localMap)
            val setKeyHash = q1.j.g
            // The key hash is written only on first insertion or when the value the composer holds
            // differs from keyHash, so an unchanged hash causes no write.
            if (composerImpl.O || composerImpl.I() != keyHash) {
                com.google.android.gms.measurement.internal.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = q1.j.d
            androidx.compose.runtime.b_2.C(setModifier, composer, columnModifier)
            // icon is used as the column count: an icon of 3 gives GridCells.Fixed(3), three
            // equal-width columns.
            val gridCells = androidx.compose.foundation.lazy.grid.GridCells.Fixed(icon)
            val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            if (!(1.0f > 0.0)) {
                o0.a_2.a("invalid weight; must be greater than zero")
            }
            // Full width plus weight 1 with fill, so the grid takes all column height the banner
            // box does not use; with no banner it takes the whole column.
            val weighted = fillWidth.d(LayoutWeightElement(1.0f, true))
            val sizeClass = text
            val horizontalPadding: Float
            // Padding is 40f only when sizeClass.a is 2 and sizeClass.b is nonzero; for example
            // a=2, b=1 gives 40f, while a=2, b=0 or a=1 gives 0f.
            if (sizeClass.a == 2) {
                if (sizeClass.b != 0) {
                    horizontalPadding = 40f
                } else {
                    horizontalPadding = 0f
                }
            } else {
                horizontalPadding = 0f
            }
            val gridModifier = androidx.compose.foundation.layout.a_2.m(weighted, horizontalPadding, 0.0f, 2)
            val spacing = 10f
            // The same 10f is used on all four sides of the grid's content padding.
            val contentPadding = n0.Q_2(spacing, spacing, spacing, spacing)
            val arrangement = n0.k_2.e
            composerImpl.U(-1800000058)
            // Boolean or does not short-circuit, so every g, h and i comparison runs on each pass,
            // even after an earlier one has returned true.
            val invalid = composerImpl.g(sizeClass) or
                composerImpl.g(color) or
                composerImpl.h(delay) or
                composerImpl.i(activity) or
                composerImpl.i(context)
            var content = composerImpl.I()
            // The content lambda is rebuilt only if a checked input changed or the slot still
            // holds androidx.compose.runtime.j.a; the new object is stored with f0 so the next
            // pass can reuse it.
            if (invalid || content === androidx.compose.runtime.j.a) {
                content = LazyGridContent(buttonColors, sizeClass, color, delay, activity, context)
                composerImpl.f0(content)
            }
            // This cast throws if the slot holds anything other than a one-argument function.
            val gridContent = content as Function1<*, *>
            composerImpl.p(false)
            FormComponents.verticalGrid(
                gridCells, gridModifier, null, contentPadding, null, arrangement, null, false, null,
                gridContent, composer, 1575936, 948
            )
            composerImpl.U(-1799842294)
            // A true value in adViewRef keeps the banner out; the cast throws if the held value is
            // not a Boolean.
            if (!(adViewRef.value as Boolean)) {
                val adsConfig = AppUtils.adsConfig
                // Both counts are read for this context; for example, a current count of 5 against
                // a required count of 5 shows the banner, while 4 does not.
                if (adsConfig.currentCount(context) >= adsConfig.requiredCount(context)) {
                    // The banner box spans the full width and takes its height from
                    // R.dimen.banner_height, which is the height the weighted grid gives up.
                    val bannerModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        DimenResources.dimension(R.dimen.banner_height, composer)
                    )
                    val boxPolicy = n0.p_2.d(R0.c_2.c, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocalMap = composerImpl.m()
                    val boxModifier = R0.a_2.c(bannerModifier, composer)
                    // Box node holding the banner
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, boxPolicy)
                    androidx.compose.runtime.b_2.C(setLocalMap, composer, boxLocalMap)
                    if (composerImpl.O || composerImpl.I() != boxKeyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, boxModifier)
                    // The banner gets the same context and activity that the grid content
                    // receives.
                    AdBanner.render(null, context, activity, composer, 0)
                    // This closes the box node and sits inside the threshold check, so it runs
                    // only when the box was opened.
                    composerImpl.p(true)
                }
            }
            // This closes the group opened by U(-1799842294), and the next call closes the column
            // node opened at the top.
            composerImpl.p(false)
            composerImpl.p(true)
        }
    }
}
