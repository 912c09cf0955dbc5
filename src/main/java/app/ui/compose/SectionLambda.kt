/*
 * Runs one of three composable bodies, chosen by which public constructor built the object. Each
 * constructor fixes caseIndex and stores its arguments in content, selected, action and active,
 * whose meaning differs per body. invoke casts o1 to the composer type and o2 to the flags, then
 * routes to buttonRow, animatedLabel or menuItems. buttonRow and animatedLabel each emit one
 * layout node and place their children inside it, while menuItems emits one navigation item per
 * entry of NavigationItems.items.
 */
package app.ui.compose

import Y0.a
import B0.j
import B0.i
import B0.g
import R0.d
import bottombar.ItemClickAction
import main.NavigationItems
import model.NavigationItem
import dimens.Dimens
import model.route
import model.iconRes
import model.titleRes
import S2.b
import S2.z
import S2.d
import S2.e
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P

/**
 * Composable lambda bodies sharing one class: a row of two icon buttons (0),
 * an animated colored label (1) and the navigation bar items (2).
 */
class SectionLambda private constructor(
    val caseIndex: Int,
    val content: Any?,
    val selected: Boolean,
    val action: Any?,
    val active: Boolean
) : Function2<Any?, Any?, Any?> {

    /**
     * The primary constructor is private, so these three constructors are the only way to build
     * the class. caseIndex is therefore always 0, 1 or 2, and content and action always have the
     * types the matching body casts them to.
     */
    constructor(content: Function0<*>, selected: Boolean, action: Function0<*>, active: Boolean) : this(0, content, selected, action, active) {}

    constructor(content: String, action: B0.E0_2, selected: Boolean, active: Boolean) : this(1, content, selected, action, active) {}

    constructor(selected: Boolean, active: Boolean, content: S2.v_2, action: Function1<*, *>) : this(2, content, selected, action, active) {}

    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (caseIndex) {
            0 -> buttonRow(o1 as androidx.compose.runtime.k_2, (o2 as Number).toInt())
            1 -> animatedLabel(o1 as androidx.compose.runtime.k_2, (o2 as Number).toInt())
            else -> menuItems(o1 as androidx.compose.runtime.k_2, (o2 as Number).toInt())
        }
        return Unit
    }

    private fun buttonRow(o1: androidx.compose.runtime.k_2, o2: Int) {
        // changed is false only when the two low flag bits equal 2; for example, o2 = 2 gives
        // false and o2 = 3 gives true. Together with o2 and 1 it goes to composer.L, and a false
        // result runs composer.O instead of the body.
        val changed = (o2 and 3) != 2
        val composer = o1 as androidx.compose.runtime.n_2
        if (composer.L(o2 and 1, changed)) {
            val alignment = R0.o_2.c
            val measurePolicy = n0.V_2.a(n0.k_2.a, R0.c_2.B, composer, 0)
            val density = composer.P
            val localCompositionObserver = composer.m()
            val measuredModifier = R0.a_2.c(alignment, composer)
            val emitFactory = q1.j.b
            // Node emission follows a fixed order: composer.Y(), then composer.l(emitFactory) when
            // composer.O is true or composer.i0() otherwise, then the b_2.C calls with q1.j.f,
            // q1.j.e and q1.j.d. The children come next, and composer.p(true) follows them.
            composer.Y()
            if (composer.O) {
                composer.l(emitFactory)
            } else {
                composer.i0()
            }
            androidx.compose.runtime.b_2.C(q1.j.f, composer, measurePolicy)
            androidx.compose.runtime.b_2.C(q1.j.e, composer, localCompositionObserver)
            val restoring = q1.j.g
            // a_2.t runs only when composer.O is true or the value from composer.I() differs from
            // density.
            if (composer.O || !(composer.I() == density)) {
                com.google.android.gms.measurement.internal.a_2.t(density, composer, density, restoring)
            }
            androidx.compose.runtime.b_2.C(q1.j.d, composer, measuredModifier)

            val contentSelector = content as Function0<*>
            val contentAlign = B0.l0_2.c
            // Two children are emitted through B0.X3_2.g: content with selected and alignment
            // l0_2.c, then action with active and l0_2.d.
            B0.X3_2.g(contentSelector, null, selected, null, null, contentAlign, composer, 1572864, 58)

            val actionSelector = action as Function0<*>
            val actionAlign = B0.l0_2.d
            B0.X3_2.g(actionSelector, null, active, null, null, actionAlign, composer, 1572864, 58)

            composer.p(true)
        } else {
            composer.O()
        }
    }

    private fun animatedLabel(o1: androidx.compose.runtime.k_2, o2: Int) {
        val changed = (o2 and 3) != 2
        val composer = o1 as androidx.compose.runtime.n_2
        if (composer.L(o2 and 1, changed)) {
            val containerBox = R0.o_2.c
            val measure = androidx.compose.foundation.layout.c_2.d(containerBox, 1.0f)
            val measurePolicy = n0.p_2.d(R0.c_2.i, false)
            val density = composer.P
            val localCompositionObserver = composer.m()
            val measuredModifier = R0.a_2.c(measure, composer)
            val emitFactory = q1.j.b
            composer.Y()
            if (composer.O) {
                composer.l(emitFactory)
            } else {
                composer.i0()
            }
            androidx.compose.runtime.b_2.C(q1.j.f, composer, measurePolicy)
            androidx.compose.runtime.b_2.C(q1.j.e, composer, localCompositionObserver)
            val restoring = q1.j.g
            if (composer.O || !(composer.I() == density)) {
                com.google.android.gms.measurement.internal.a_2.t(density, composer, density, restoring)
            }
            androidx.compose.runtime.b_2.C(q1.j.d, composer, measuredModifier)

            var cachedPadding = composer.I()
            // The B0.B_2(3) lambda has no change key, so it is built once, on the pass where
            // composer.I() returns j.a, and reused on every later pass.
            if (cachedPadding == androidx.compose.runtime.j.a) {
                cachedPadding = B0.B_2(3)
                composer.f0(cachedPadding)
            }

            val paddedContent = y1.l_2.a(containerBox, cachedPadding as Function1<*, *>)
            val actionPalette = action as B0.E0_2
            // active takes priority over selected. active true picks j whatever selected is,
            // active false with selected true picks i, and both false picks g. The chosen color is
            // animated with the DefaultEffects spec, and field a of the animated value colors the
            // text.
            val targetColor = if (active) {
                actionPalette.j
            } else if (selected) {
                actionPalette.i
            } else {
                actionPalette.g
            }
            val animator = f0.T_2.a(targetColor, B0.X3_2.u(D0.r_2.DefaultEffects, composer), composer)
            val animatedColor = animator.value as Y0.q_2
            val textColor = animatedColor.a
            val textContent = content
            val textStyle = M1.k_2(3)
            val text = textContent as String

            B0.H5.b(text, paddedContent, textColor, null, 0L, null, null, 0L, null, textStyle, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261112)
            composer.p(true)
        } else {
            composer.O()
        }
    }

    private fun menuItems(o1: androidx.compose.runtime.k_2, o2: Int) {
        if ((o2 and 3) != 2 || !(o1 as androidx.compose.runtime.n_2).y()) {
            // Runs unless the two low flag bits equal 2 and composer.y() is true. isActiveFolder
            // holds only when active is true and the entry's route is "History". matched compares
            // the route with the current destination's name, so when there is no current
            // destination the name is null and matched is false for any non-null route.
            val actions = NavigationItems.items
            val curatedEntries = actions as List<NavigationItem>
            for (entry in curatedEntries) {
                val isActiveFolder = active && (entry.route == "History")
                val route = entry.route
                val destinations = (content as S2.v_2).b.z
                // The current destination is read again from content inside the loop, once per
                // entry.
                val currentValue = androidx.compose.runtime.b_2.k(d5.E_2(destinations), null, null, o1, 48, 2).value as S2.d_2?
                val destination = currentValue?.d
                val name = if (destination != null) destination.d.e as String? else null
                val matched = route == name
                val icon = t4.i1_2.m(entry.iconRes, o1)
                val label = t4.h1_2.i(entry.titleRes, o1)
                val composer = o1 as androidx.compose.runtime.n_2
                composer.U(-1937465738)
                val actionSelector = action as Function1<*, *>
                val actionEntry = entry
                // Unlike ||, or evaluates both composer.g calls on every pass. The ItemClickAction
                // for this action and entry is rebuilt when either call reports a change or the
                // slot holds j.a.
                val cachedCall = composer.g(actionSelector) or composer.g(actionEntry)
                val cachedValueLocal = composer.I()
                val initializedValue = if (cachedCall || cachedValueLocal == androidx.compose.runtime.j.a) {
                    val captured = actionSelector
                    val entryLocal = actionEntry
                    ItemClickAction(captured, entryLocal, 0).also {
                        composer.f0(it)
                    }
                } else {
                    cachedValueLocal
                }
                val callbackValue = initializedValue as Function0<*>
                composer.p(false)
                // selected is passed unchanged to every item, while isActiveFolder and matched
                // vary per entry.
                Dimens.navigationItem(null, selected, isActiveFolder, matched, icon, label, callbackValue, composer, 0)
            }
        } else {
            (o1 as androidx.compose.runtime.n_2).O()
        }
    }
}
