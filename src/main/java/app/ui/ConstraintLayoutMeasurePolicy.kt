/*
 * Measures the children through a constraint solver held in layoutState. With no children, the
 * size is the incoming minimum. Otherwise, width and height dimensions are built from the
 * constraints and attached to the root reference. The reference graph is rebuilt only when the
 * cache is dirty or the children's parent data differs from the cached list. The container is then
 * solved against the maximum constraints. Reading sizeState and widthState inside measure ties
 * remeasurement to those states, and the placement block shares the measurer, children and lookup
 * map.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.runtime.l
import androidx.compose.runtime.s

class ConstraintLayoutMeasurePolicy(
    val sizeState: MutableState<Any>, val layoutState: T1.o_2,
    val constraintCache: T1.k_2, val widthState: MutableState<Any>) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // This map becomes measurer.b and is also passed to the placement block, so both work on
        // the same instance.
        val lookupTable = mutableMapOf<Any, Measurable>()
        // The value is discarded; the read only subscribes this measure pass to changes of
        // sizeState.
        sizeState.value
        val style =  layoutDirection
        val measurer = layoutState
        measurer.b = lookupTable
        val size: IntSize
        // With no children the solver is skipped entirely, so for constraints 0..400 by 0..800 the
        // result is 0 by 0.
        if (measurables.isEmpty()) {
            size = IntSize(constraints.minWidth, constraints.minHeight)
        } else {
            val state = measurer.e
            val horizontal: Y1.f_2
            // hasFixedWidth means minWidth equals maxWidth. For example, 400..400 takes the fixed
            // branch with 400, while 0..400 builds a new dimension whose field a is set to 0.
            if (constraints.hasFixedWidth) {
                horizontal = Y1.f_2.b(constraints.maxWidth)
            } else {
                horizontal = Y1.f_2(Y1.f_2.i)
                val minWidth = constraints.minWidth
                if (minWidth >= 0) {
                    horizontal.a = minWidth
                }
            }
            state.f.d0 = horizontal
            val vertical: Y1.f_2
            if (constraints.hasFixedHeight) {
                vertical = Y1.f_2.b(constraints.maxHeight)
            } else {
                vertical = Y1.f_2(Y1.f_2.i)
                val minHeight = constraints.minHeight
                if (minHeight >= 0) {
                    vertical.a = minHeight
                }
            }
            val root = state.f
            root.e0 = vertical
            val container = measurer.a
            // Index 0 receives the horizontal dimension and index 1 the vertical one. Both calls
            // are repeated after a rebuild because container.r0 is cleared there.
            root.d0.a(container, 0)
            root.e0.a(container, 1)
            state.l = constraints
            state.b = style != LayoutDirection.Rtl
            // These maps are cleared on every pass, so nothing from the previous measurement
            // remains.
            measurer.b.clear()
            measurer.c.clear()
            measurer.d.clear()
            val cache = constraintCache
            val dirty = cache.g
            val knownParentData = cache.j
            // Returning from this block only skips the rebuild; the container is still solved
            // below.
            run rebuild@{
                // Keep the current references when the children's parent data is unchanged
                if (!dirty && measurables.size == knownParentData.size) {
                    // Each child's parent data, or null when it is not a T1.f_2, is compared with
                    // the cached entry at the same index. For example, cached [a, b, c] against
                    // current [a, b, d] fails at index 2 and forces a rebuild.
                    var unchanged = true
                    for (index in measurables.indices) {
                        val parentData = measurables[index].parentData
                        if ((parentData as? T1.f_2) != knownParentData[index]) {
                            unchanged = false
                            break
                        }
                    }
                    if (unchanged) {
                        z5.b_2.w(state, measurables)
                        return@rebuild
                    }
                }
                // The old widgets get D() before the map is cleared. The root is then put back
                // under key 0, so it is always present.
                val references = state.c
                for (key in references.keys) {
                    references[key]!!.b().D()
                }
                references.clear()
                references[0] = root
                val helpers = state.d
                helpers.clear()
                state.e.clear()
                state.h.clear()
                state.j = true
                knownParentData.clear()
                cache.f.d(Unit, cache.i, T1.i_2(measurables, 0, cache, state))
                // Clearing the flag lets the next pass try the parent-data comparison instead of
                // rebuilding unconditionally.
                cache.g = false
                z5.b_2.w(state, measurables)
                container.r0.clear()
                root.d0.a(container, 0)
                root.e0.a(container, 1)
                // Each helper with a non-null s() is attached to the reference under its key,
                // falling back to state.b(key) when none exists.
                for (key in helpers.keys) {
                    val helper = helpers[key]!!.s()
                    if (helper != null) {
                        var reference = references[key]
                        if (reference == null) {
                            reference = state.b(key)
                        }
                        reference.a(helper)
                    }
                }
                for (key in references.keys) {
                    val reference = references[key]!!
                    if (reference !== root && reference.c() is Y1.g_2) {
                        val helper = (reference.c() as Y1.g_2).s()
                        if (helper != null) {
                            var target = references[key]
                            if (target == null) {
                                target = state.b(key)
                            }
                            target.a(helper)
                        }
                    }
                }
                // The root takes the container itself. Every other widget is named after its key,
                // has U cleared, and is added to the container.
                for (key in references.keys) {
                    val reference = references[key]!!
                    if (reference !== root) {
                        val widget = reference.b()
                        widget.i0 = reference.key.toString()
                        widget.U = null
                        if (reference.c() is Z1.g_2) {
                            reference.apply()
                        }
                        container.V(widget)
                    } else {
                        reference.a(container)
                    }
                }
                // Every target listed in m0 must already have a reference; otherwise the !! here
                // throws.
                for (key in helpers.keys) {
                    val helperReference = helpers[key]!!
                    if (helperReference.s() != null) {
                        for (target in helperReference.m0) {
                            val reference = references[target]!!
                            helperReference.s()!!.V(reference.b())
                        }
                        helperReference.apply()
                    } else {
                        helperReference.apply()
                    }
                }
                // A target without a reference is used directly when it is a Y1.h_2. Otherwise it
                // is only logged and skipped.
                for (key in references.keys) {
                    val reference = references[key]!!
                    if (reference !== root && reference.c() is Y1.g_2) {
                        val helperReference = reference.c() as Y1.g_2
                        val helper = helperReference.s()
                        if (helper != null) {
                            for (target in helperReference.m0) {
                                val targetReference = references[target]
                                if (targetReference != null) {
                                    helper.V(targetReference.b())
                                } else if (target is Y1.h_2) {
                                    helper.V(target.b())
                                } else {
                                    println("couldn't find reference for $target")
                                }
                            }
                            reference.apply()
                        }
                    }
                }
                // This final pass applies every reference, including the root, and writes each
                // key's string into widget.k.
                for (key in references.keys) {
                    val reference = references[key]!!
                    reference.apply()
                    val widget = reference.b()
                    if (widget != null && key != null) {
                        widget.k = key.toString()
                    }
                }
            }
            // The container is sized to the maximum constraints before solving, and the resulting
            // size is read back from r() and l().
            container.S(constraints.maxWidth)
            container.N(constraints.maxHeight)
            container.s0.s(container)
            container.E0 = 257
            U1.c_2.q = container.c0(512)
            container.a0(container.E0, 0, 0, 0, 0, 0, 0)
            size = IntSize(container.r(), container.l())
        }
        widthState.value
        // No alignment lines are reported. Placement is deferred to the N0.c_2 block with the
        // measurer, the children and the lookup map.
        return layout(size.width, size.height, emptyMap(), N0.c_2(measurer, 15, measurables, lookupTable))
    }
}
