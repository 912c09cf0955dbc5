/*
 * Builds an animated dropdown menu and its clickable item rows directly on the Compose runtime,
 * and computes where two rectangles overlap as fractions of the second. DropdownMenu turns
 * expandedStates into a transition and derives animated scale and alpha from it. It caches a
 * graphics-layer block that uses them and hands content to a surface with the given shape, colour
 * and elevations. DropdownMenuItem emits one row node sized by the constants below. Both
 * composables pack per-argument change flags into an Int called dirty, run their body only when
 * those flags allow it, and finally give the restart scope an object holding their arguments.
 */
package app.ui.compose

import g0.f
import g0.d
import g0.a
import O1.a
import O1.b
import O1.c
import O1.d
import R0.d
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.W
import androidx.compose.runtime.Y
import androidx.compose.runtime.d
import androidx.compose.runtime.f
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.getValue
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.s
import androidx.compose.runtime.P
import B0.m

object DropdownMenus {

    /**
     * MenuItemMinHeight reuses this value, so changing it changes the minimum height of every
     * DropdownMenuItem row.
     */
    @JvmField
    val MenuItemHeight: Float = 48f

    @JvmField
    val MenuItemMinHeight: Float = MenuItemHeight

    @JvmField
    val MenuItemPaddingSmall: Float = 12f

    @JvmField
    val MenuItemPaddingMedium: Float = 8f

    @JvmField
    val MenuMinWidth: Float = 112f

    @JvmField
    val MenuMaxWidth: Float = 280f

    /**
     * Animates the menu between collapsed and expanded. Scale moves between 0.8 and 1.0 and alpha
     * between 0 and 1. Each animation takes its start from the transition's current state and its
     * end from the target state.
     */
    @JvmStatic
    fun DropdownMenu(
        modifier: R0.r_2,
        expandedStates: g0.N_2,
        transformOriginState: androidx.compose.runtime.X_2<*>,
        scrollState: h0.A0_2,
        shape: androidx.compose.ui.graphics.Shape,
        containerColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        content: M0.f_2,
        composer: androidx.compose.runtime.k_2,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.n_2
        composerImpl.W(848986741)
        // Each argument owns a 3-bit slot starting at bit 1, and the higher value is picked when
        // the composer check returns true. For example, modifier contributes 4 or 2, and
        // expandedStates contributes 32 or 16.
        val dirty = changed or (if (composerImpl.g(modifier)) 4 else 2) or
            (if (composerImpl.g(expandedStates)) 32 else 16) or
            (if (composerImpl.g(scrollState)) 2048 else 1024) or
            (if (composerImpl.g(shape)) 16384 else 8192) or
            (if (composerImpl.f(containerColor)) 131072 else 65536) or
            (if (composerImpl.d(tonalElevation)) 1048576 else 524288) or
            (if (composerImpl.d(shadowElevation)) 8388608 else 4194304) or
            (if (composerImpl.g(null)) 67108864 else 33554432) or
            (if (composerImpl.i(content)) 536870912 else 268435456)
        // The second argument to L is true unless every masked slot matches 0x12492492, the
        // pattern of all lower values. When L returns false, only O() in the else branch runs.
        if (composerImpl.L(dirty and 1, (dirty and 0x12492493) != 306783378)) {
            // Moves the expandedStates slot down to slot 0 for the transition call. With dirty
            // holding 32, (32 shr 3) and 0xe is 4, and or-ing 0x30 gives 0x34.
            val transition = g0.H0_2.d(
                expandedStates, "DropDownMenu", composerImpl,
                (((dirty shr 3) and 0xe) or 0x30) and 0x7e,
            )
            val scaleSpec = B0.X3_2.u<Float>(D0.r_2.FastSpatial, composerImpl)
            val alphaSpec = B0.X3_2.u<Float>(D0.r_2.FastEffects, composerImpl)
            val converter = g0.K0_2.a

            val currentExpanded = transition.a.m() as Boolean
            composerImpl.U(143964305)
            // Opening animates scale from 0.8, the collapsed current state, to 1.0, the expanded
            // target. Closing runs the reverse.
            val initialScale = if (currentExpanded) 1.0f else 0.8f
            composerImpl.p(false)
            val targetState = transition.d as androidx.compose.runtime.L0_2<Any?>
            val targetExpanded = targetState.getValue() as Boolean
            composerImpl.U(143964305)
            val targetScale = if (targetExpanded) 1.0f else 0.8f
            composerImpl.p(false)
            transition.f()
            composerImpl.U(-745957716)
            composerImpl.p(false)
            val scale = g0.H0_2.c(transition, initialScale, targetScale, scaleSpec, converter, composerImpl, 0)

            val currentVisible = transition.a.m() as Boolean
            composerImpl.U(892761509)
            // Alpha follows the same pattern: 0 to 1 on open and 1 to 0 on close.
            val initialAlpha = if (currentVisible) 1.0f else 0.0f
            composerImpl.p(false)
            val targetVisible = targetState.getValue() as Boolean
            composerImpl.U(892761509)
            val targetAlpha = if (targetVisible) 1.0f else 0.0f
            composerImpl.p(false)
            transition.f()
            composerImpl.U(2839488)
            composerImpl.p(false)
            val alpha = g0.H0_2.c(transition, initialAlpha, targetAlpha, alphaSpec, converter, composerImpl, 0)

            val inInspectionMode = composerImpl.k(r1.A0_2.a) as Boolean
            // (dirty and 0x70) == 32 is true when the expandedStates slot holds its higher value.
            // That, or a changed inspection flag, scale or alpha, forces a new layer block.
            val layerChanged = ((dirty and 0x70) == 32) or
                (composerImpl.h(inInspectionMode) or composerImpl.g(scale)) or
                composerImpl.g(alpha)
            var layerBlock = composerImpl.I()
            // A new block is built when layerChanged is true or the value read back equals j.a. It
            // is then passed to f0, and later passes with no change reuse the stored one.
            if (layerChanged || layerBlock === androidx.compose.runtime.j.a) {
                val block = B0.a3_2(inInspectionMode, expandedStates, transformOriginState, scale, alpha)
                composerImpl.f0(block)
                layerBlock = block
            }
            val layerModifier = androidx.compose.ui.graphics.a_2.a(R0.o_2.c, layerBlock as P4.c_2)
            val surfaceContent = M0.l_2.d(-1463404422, B0.o1_2(modifier, 1, scrollState, content), composerImpl)
            // Shifts the caller's slots onto those of B0.o5_2.a. Shape moves from bits 13-15 to
            // 0x70, containerColor to 0x380, tonalElevation to 0xe000 and shadowElevation to
            // 0x70000, while 0xc00000 fills one slot with a fixed value.
            val shifted9 = dirty shr 9
            val shifted6 = dirty shr 6
            B0.o5_2.a(
                layerModifier, shape, containerColor, 0L, tonalElevation, shadowElevation, surfaceContent, composerImpl,
                (shifted9 and 0x380) or ((shifted9 and 0x70) or 0xc00000) or (0xe000 and shifted6) or
                    (0x70000 and shifted6) or (shifted6 and 0x380000),
                8,
            )
        } else {
            composerImpl.O()
        }
        // A non-null scope receives an object built from every argument plus the original changed
        // value, not dirty.
        val restartScope = composerImpl.s()
        if (restartScope != null) {
            restartScope.d = B0.b3_2(
                modifier, expandedStates, transformOriginState, scrollState, shape, containerColor,
                tonalElevation, shadowElevation, content, changed,
            )
        }
    }

    /**
     * Emits one menu row. Its modifier reacts to enabled and onClick, is bounded by MenuMinWidth,
     * MenuItemMinHeight and MenuMaxWidth, and is padded by contentPadding. The row content is
     * built from leadingIcon, colors, enabled and text.
     */
    @JvmStatic
    fun DropdownMenuItem(
        text: P4.e_2,
        onClick: P4.a_2,
        modifier: R0.o_2,
        leadingIcon: P4.e_2,
        enabled: Boolean,
        colors: B0.Z2_2,
        contentPadding: n0.Q_2,
        composer: androidx.compose.runtime.k_2,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.n_2
        composerImpl.W(-1325192924)
        var dirty: Int
        // A slot is only filled when the caller left it at 0. When changed already carries flags
        // for that argument, they are kept and no composer check is made.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.i(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.i(leadingIcon)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.i(null)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(enabled)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.g(colors)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.g(contentPadding)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.g(null)) 67108864 else 33554432)
        }
        // Applies the same rule as in DropdownMenu, with 0x2492492 as the all-lower pattern over
        // these nine slots.
        if (composerImpl.L(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            val clickableModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.a_2.d(
                    modifier, null, B0.Y3_2.a(0.0f, 6, 0L, true), enabled, null, onClick, 24,
                ),
                1.0f,
            )
            val maxWidth = MenuMaxWidth
            val rowModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.c_2.p(clickableModifier, MenuMinWidth, MenuItemMinHeight, maxWidth, 0.0f, 8),
                contentPadding,
            )
            val verticalAlignment = R0.c_2.C
            val measurePolicy = n0.V_2.a(n0.k_2.a, verticalAlignment, composerImpl, 48)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = R0.a_2.c(rowModifier, composerImpl)
            val nodeFactory = q1.j.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.b_2.C(q1.j.f, composerImpl, measurePolicy)
            androidx.compose.runtime.b_2.C(q1.j.e, composerImpl, localMap)
            val setCompositeKeyHash = q1.j.g
            if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                com.google.android.gms.measurement.internal.a_2.t(
                    compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash,
                )
            }
            androidx.compose.runtime.b_2.C(q1.j.d, composerImpl, materializedModifier)
            B0.H5.a(
                (composerImpl.k(B0.u6.a) as B0.t6).m,
                M0.l_2.d(865999929, B0.d3_2(leadingIcon, colors, enabled, text), composerImpl),
                composerImpl,
                48,
            )
            composerImpl.p(true)
        } else {
            composerImpl.O()
        }
        val restartScope = composerImpl.s()
        if (restartScope != null) {
            restartScope.d = B0.g0_2(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding, changed)
        }
    }

    // Returns the packed pivot fractions of the overlap centre between both rects, relative to rect2
    @JvmStatic
    fun getOverlapOffset(rect1: O1.k_2, rect2: O1.k_2): Long {
        // The horizontal fraction is 1.0 when rect2 ends at or left of rect1.a. It is 0.0 when
        // rect2 starts at or past rect1.c, or when rect2.d() is 0. Otherwise it is the overlap
        // centre's offset from rect2.a divided by rect2.d(). For example, rect1 spanning 0..100
        // and rect2 spanning 50..150 with d() of 100 give centre (100 + 50) / 2 = 75, minus 50 is
        // 25, so 0.25.
        var overlapX: Float
        if (rect2.a < rect1.c) {
            val rect2Right = rect2.c
            val rect1Left = rect1.a
            if (rect2Right <= rect1Left) {
                overlapX = 1.0f
            } else if (rect2.d() != 0) {
                val rect2Left = rect2.a
                val maxLeft = Math.max(rect1Left, rect2Left)
                // The sum is halved in integer arithmetic before the float division, so an odd sum
                // such as 101 truncates to 50.
                overlapX = ((Math.min(rect1.c, rect2Right) + maxLeft) / 2 - rect2Left).toFloat() / rect2.d()
            } else {
                overlapX = 0.0f
            }
        } else {
            overlapX = 0.0f
        }
        val rect2Top = rect2.b
        val rect1Bottom = rect1.d
        // The vertical fraction mirrors the horizontal one. It stays 1.0 when rect2 ends at or
        // above rect1.b, and it becomes 0.0 when rect2 starts at or below rect1.d or when
        // rect2.b() is 0.
        var overlapY = 1.0f
        if (rect2Top < rect1Bottom) {
            val rect2Bottom = rect2.d
            val rect1Top = rect1.b
            if (rect2Bottom > rect1Top) {
                if (rect2.b() != 0) {
                    val maxTop = Math.max(rect1Top, rect2Top)
                    overlapY = ((Math.min(rect1Bottom, rect2Bottom) + maxTop) / 2 - rect2Top).toFloat() / rect2.b()
                } else {
                    overlapY = 0.0f
                }
            }
        } else {
            overlapY = 0.0f
        }
        // Both fractions are combined into a single Long by Y0.H_2.h.
        return Y0.H_2.h(overlapX, overlapY)
    }
}
