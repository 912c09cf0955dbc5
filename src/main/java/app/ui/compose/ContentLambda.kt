/*
 * A single function object whose behaviour depends on kind, which each of three public
 * constructors fixes (0, 1 or 2) while mapping its arguments onto five untyped slots and one
 * boolean. invoke casts the slots back to the types its constructor took, so a constructor's
 * argument order and the matching branch must change together. Kind 0 feeds scale and alpha values
 * into the argument. Kind 1 sets two shared BooleanRef flags and forwards the argument. Any other
 * kind registers one grid entry per string in the array.
 */
package app.ui.compose

import q0.q
import Y0.a
import Y0.s
import Y0.b
import Y0.l
import Y0.k
import g0.c
import V2.o
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.s

/**
 * Kept private so that only the three public constructors, each supplying its own kind, can fill
 * the slots.
 */
class ContentLambda private constructor(
    val kind: Int,
    val itemKey: Any?,
    val scope: Any?,
    val onComplete: Any?,
    val activity: Any?,
    val includeAdditionalHeaders: Boolean,
) : (Any?) -> Any? {

    constructor(
        includeAdditionalHeaders: Boolean,
        element: g0.N_2,
        label: MutableState<*>,
        scaleState: g0.x0_2,
        alphaState: g0.x0_2,
    ) : this(0, element, label, scaleState, alphaState, includeAdditionalHeaders)

    constructor(
        size: Ref.BooleanRef,
        secondFlag: Ref.BooleanRef,
        halfHeight: V2.g_2,
        isTopBar: Boolean,
        lineHeight: kotlin.collections.ArrayDeque<*>,
    ) : this(1, size, secondFlag, halfHeight, lineHeight, isTopBar)

    constructor(
        avatars: Array<String>,
        initial: MutableState<String>,
        third: w4.b_2,
        initialAvatars: Array<String>,
        includeAdditionalHeaders: Boolean,
    ) : this(2, avatars, initial, third, initialAvatars, includeAdditionalHeaders)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Fixed values are used when the flag is set, animated ones otherwise
                val layer = p1 as Y0.I_2
                val element = itemKey as g0.N_2
                val fixed = includeAdditionalHeaders
                val expanded = element.c
                val animated = onComplete as g0.x0_2
                // With the flag set, a false element.c gives 0.8 for both scales and 0 for alpha,
                // and a true one gives 1.0 and 1.0. With the flag clear, both scales read the same
                // state from onComplete.
                val xScale = if (!fixed) (animated.value as Number).toFloat() else if (expanded.value as Boolean) 1.0f else 0.8f
                layer.k(xScale)
                val yScale = if (!fixed) (animated.value as Number).toFloat() else if (expanded.value as Boolean) 1.0f else 0.8f
                layer.l(yScale)
                val alpha = if (!fixed) ((activity as g0.x0_2).value as Number).toFloat() else if (!(expanded.value as Boolean)) 0.0f else 1.0f
                layer.b(alpha)
                layer.s(((scope as MutableState<*>).value as Y0.P_2).a)
                return Unit
            }
            1 -> {
                // Both flags are set to true before o runs, so any code holding these refs sees
                // them already set while o handles the entry.
                val entry = p1 as S2.d_2
                (itemKey as Ref.BooleanRef).element = true
                (scope as Ref.BooleanRef).element = true
                (onComplete as V2.g_2).o(entry, includeAdditionalHeaders, activity as kotlin.collections.ArrayDeque<*>)
                return Unit
            }
            else -> {
                val gridScope = p1 as q0.j
                @Suppress("UNCHECKED_CAST")
                val items = itemKey as Array<String>
                // The array length is the item count given to q, and the key and type factories
                // both capture that same array.
                val length = items.size
                val keyFactory = k1.w_2(14, B0.M1_2(26), items)
                val typeFactory = j0.N0_2(items, 12)
                @Suppress("UNCHECKED_CAST")
                val content = app.ui.TabItemContent(
                    items as Array<Any?>,
                    scope as MutableState<String>,
                    onComplete as w4.b_2,
                    activity as Array<String>,
                    includeAdditionalHeaders,
                )
                gridScope.q(length, keyFactory, typeFactory, M0.f_2(-911455938, content, true))
                return Unit
            }
        }
    }
}
