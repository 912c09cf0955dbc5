/*
 * Runs one of many stored composable bodies, chosen by switchId, each time it is called with a
 * composer in p1 and an Int flag word in p2. Ids 0 to 11 split p2 into two values and pass them to
 * L on the composer. Ids 12 and up skip only when p2's low two bits equal 2 and y() returns true.
 * In both styles the skip path calls O() and nothing else. Several bodies repeat one emission
 * sequence: read P and m(), call Y(), pick l or i0, write through b_2.C, run the content, then
 * call p(true). Many bodies also cache lambdas through I() and f0(). Case 17 creates a remembered
 * flag and passes it, together with the activity, into a new instance with id 16, so both bodies
 * share that flag object.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import B0.a
import B0.b
import B0.f
import Y0.b
import Y0.j_2
import R0.d
import android.net.Uri
import androidx.compose.foundation.layout.FillElement
import com.google.android.gms.ads.nativead.NativeAdView
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.ScanShareDialogsActivity
import java.util.ArrayList
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Composable lambda bodies shared in one class; [switchId] selects the body and
 * [capturedFirst] / [capturedSecond] hold the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaSwitch(
    @JvmField val switchId: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Any switchId outside 0 to 21 falls into the else body, which casts capturedFirst to y4.o_2.
     * A wrong id or wrong captured types therefore fail with ClassCastException rather than being
     * ignored. p2 must be a Number, or the toInt step fails in every body.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (switchId) {
        0 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            val changed = (p2 as Number).toInt()
            // Worked values: changed = 2 gives (2 and 3) = 2, so notSkippable is false and
            // forceFlag is 0. changed = 3 gives true and 1. changed = 0 gives true and 0. Only the
            // low two bits matter here; higher bits of changed are dropped.
            val notSkippable = (changed and 3) != 2
            val forceFlag = changed and 1
            val composerImpl = composer as androidx.compose.runtime.n_2
            // When L returns false, the whole body is replaced by the single O() call in the else
            // branch, and none of the captured values are read or cast.
            if (composerImpl.L(forceFlag, notSkippable)) {
                // capturedFirst must be an n0.Q_2. It is applied by a_2.j on top of the modifier
                // built from R0.o_2.c, so a null or other type throws here before anything is
                // emitted.
                val modifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.a(R0.o_2.c, B0.I_2.c, B0.I_2.d),
                    capturedFirst as n0.Q_2
                )
                val measurePolicy = n0.V_2.a(n0.k_2.e, R0.c_2.C, composerImpl, 54)
                // P and m() are read before Y() and before l/i0. The later key-hash check compares
                // I() against this earlier keyHash, so moving these reads after the emission calls
                // would compare against a different position.
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = R0.a_2.c(modifier, composerImpl)
                val constructor = q1.j.b
                composerImpl.Y()
                // O selects the path. When it is true, l receives the q1.j.b constructor value;
                // when it is false, i0() runs instead. The three b_2.C writes below follow in both
                // cases.
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                // The three b_2.C writes go in a fixed order: the q1.j.f slot takes the measure
                // policy, q1.j.e takes the m() map, and after the key step q1.j.d takes the
                // materialized modifier.
                androidx.compose.runtime.b_2.C(q1.j.f, composerImpl, measurePolicy)
                androidx.compose.runtime.b_2.C(q1.j.e, composerImpl, localMap)
                val setKeyHash = q1.j.g
                // The a_2.t call receives keyHash twice plus the q1.j.g setter. It runs when O is
                // true or when I() returns something other than keyHash; otherwise the stored key
                // is left as is.
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    com.google.android.gms.measurement.internal.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.C(q1.j.d, composerImpl, materialized)
                val scope = n0.X_2.a
                (capturedSecond as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composerImpl, 6)
                // Every body that runs the Y()/l/i0 sequence ends it with exactly one p(true)
                // after its content. Adding an early return between the two would leave that
                // pairing unbalanced.
                composerImpl.p(true)
            } else {
                composerImpl.O()
            }
            Unit
        }

        1 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            val changed = (p2 as Number).toInt()
            val notSkippable = (changed and 3) != 2
            val forceFlag = changed and 1
            val composerImpl = composer as androidx.compose.runtime.n_2
            if (composerImpl.L(forceFlag, notSkippable)) {
                val modifier = R0.o_2.c
                val text = capturedFirst as String
                // The semantics lambda depends on both captured strings, so g is asked about each.
                // `or` is used instead of `||`, so g(onClick) is called even when textChanged is
                // already true; short-circuiting would change the number of g calls made in this
                // pass.
                val textChanged = composerImpl.g(text)
                val onClick = capturedSecond as String
                val anyChanged = textChanged or composerImpl.g(onClick)
                var semantics = composerImpl.I()
                // The lambda is rebuilt and stored with f0 when either string changed or when I()
                // returns j.a. Otherwise the previously stored object is reused, so the modifier
                // receives the same instance across passes.
                if (anyChanged || semantics == androidx.compose.runtime.j.a) {
                    // capturedFirst is cast to String a second time here; it is the same value as
                    // text.
                    semantics = B0.Y_2(1, capturedFirst as String, onClick)
                    composerImpl.f0(semantics)
                }
                // Text is drawn with the semantics lambda attached through y1.l_2.b with false as
                // its second argument. All other styling arguments are passed as zeros or nulls,
                // with the trailing int flags as given.
                B0.H5.b(
                    text, y1.l_2.b(modifier, false, semantics as (Any?) -> Unit), 0L, null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262140
                )
            } else {
                composerImpl.O()
            }
            Unit
        }

        2 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            val changed = (p2 as Number).toInt()
            val notSkippable = (changed and 3) != 2
            val forceFlag = changed and 1
            val composerImpl = composer as androidx.compose.runtime.n_2
            if (composerImpl.L(forceFlag, notSkippable)) {
                val modifier = R0.o_2.c
                val text = capturedFirst as String
                val textChanged = composerImpl.g(text)
                var semantics = composerImpl.I()
                if (textChanged || semantics == androidx.compose.runtime.j.a) {
                    // This builds the same B0.F0_2 type that case 10 uses, but with 4 where case
                    // 10 passes 11.
                    semantics = B0.F0_2(text, 4)
                    composerImpl.f0(semantics)
                }
                // Case 1 passes 0L in the third argument position; this case passes field f of
                // capturedSecond (cast to B0.E0_2) there instead, and its trailing int flag value
                // differs to match.
                B0.H5.b(
                    text, y1.l_2.b(modifier, false, semantics as (Any?) -> Unit), (capturedSecond as B0.E0_2).f, null,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262136
                )
            } else {
                composerImpl.O()
            }
            Unit
        }

        3 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            val changed = (p2 as Number).toInt()
            val notSkippable = (changed and 3) != 2
            val forceFlag = changed and 1
            val composerImpl = composer as androidx.compose.runtime.n_2
            if (composerImpl.L(forceFlag, notSkippable)) {
                // The first argument is field b of the captured B0.I2_2, paired with the fixed
                // style D0.p_2.k and the captured content, and 48 as the trailing int.
                val scheme = capturedFirst as B0.I2_2
                val style = D0.p_2.k
                val content = capturedSecond as M0.f_2
                B0.P2_2.c(scheme.b, style, content, composerImpl, 48)
            } else {
                composerImpl.O()
            }
            Unit
        }

        4 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            val changed = (p2 as Number).toInt()
            val notSkippable = (changed and 3) != 2
            val forceFlag = changed and 1
            val composerImpl = composer as androidx.compose.runtime.n_2
            if (composerImpl.L(forceFlag, notSkippable)) {
                // Forwards field j of the captured B0.t6 and the captured content straight to
                // B0.H5.a. No node sequence is emitted here.
                B0.H5.a((capturedFirst as B0.t6).j, capturedSecond as M0.f_2, composerImpl, 0)
            } else {
                composerImpl.O()
            }
            Unit
        }

        5 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            val changed = (p2 as Number).toInt()
            val notSkippable = (changed and 3) != 2
            val forceFlag = changed and 1
            val composerImpl = composer as androidx.compose.runtime.n_2
            if (composerImpl.L(forceFlag, notSkippable)) {
                // The start padding depends only on whether capturedFirst is null. Null gives 0f;
                // a non-null Function2 gives B0.e3_2.c. A non-null value of another type throws at
                // the nullable cast.
                val modifier = androidx.compose.foundation.layout.a_2.o(
                    n0.X_2.a(R0.o_2.c, 1.0f),
                    if ((capturedFirst as Function2<*, *, *>?) != null) B0.e3_2.c else 0f, 0.0f, 0f, 0.0f, 10
                )
                // Both this case and cases 6, 9 and 10 build their measure policy from R0.c_2.c
                // with false.
                val measurePolicy = n0.p_2.d(R0.c_2.c, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = R0.a_2.c(modifier, composerImpl)
                val constructor = q1.j.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.b_2.C(q1.j.f, composerImpl, measurePolicy)
                androidx.compose.runtime.b_2.C(q1.j.e, composerImpl, localMap)
                val setKeyHash = q1.j.g
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    com.google.android.gms.measurement.internal.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.C(q1.j.d, composerImpl, materialized)
                (capturedSecond as Function2<Any?, Any?, Any?>).invoke(composerImpl, 0)
                composerImpl.p(true)
            } else {
                composerImpl.O()
            }
            Unit
        }

        6 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            val changed = (p2 as Number).toInt()
            val notSkippable = (changed and 3) != 2
            val forceFlag = changed and 1
            val composerImpl = composer as androidx.compose.runtime.n_2
            // The captured content takes capturedSecond, cast to B0.f4_2, as its first argument,
            // with 6 as the int. It is invoked inside the node opened below.
            if (composerImpl.L(forceFlag, notSkippable)) {
                val modifier = R0.o_2.c
                val measurePolicy = n0.p_2.d(R0.c_2.c, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = R0.a_2.c(modifier, composerImpl)
                val constructor = q1.j.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.b_2.C(q1.j.f, composerImpl, measurePolicy)
                androidx.compose.runtime.b_2.C(q1.j.e, composerImpl, localMap)
                val setKeyHash = q1.j.g
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    com.google.android.gms.measurement.internal.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.C(q1.j.d, composerImpl, materialized)
                (capturedFirst as M0.f_2).invoke(capturedSecond as B0.f4_2, composerImpl, 6)
                composerImpl.p(true)
            } else {
                composerImpl.O()
            }
            Unit
        }

        7 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            val changed = (p2 as Number).toInt()
            val notSkippable = (changed and 3) != 2
            val forceFlag = changed and 1
            val composerImpl = composer as androidx.compose.runtime.n_2
            // Only the captured list and composer are forwarded; no node is emitted, so the
            // content decides its own layout.
            if (composerImpl.L(forceFlag, notSkippable)) {
                (capturedFirst as M0.f_2).invoke(capturedSecond as ArrayList<*>, composerImpl, 0)
            } else {
                composerImpl.O()
            }
            Unit
        }

        8 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            val changed = (p2 as Number).toInt()
            val notSkippable = (changed and 3) != 2
            val forceFlag = changed and 1
            val composerImpl = composer as androidx.compose.runtime.n_2
            if (composerImpl.L(forceFlag, notSkippable)) {
                // The defaults object's a method receives true, false, the captured l0.l_2, null,
                // the captured TextFieldColors, and a shape resolved from D0.L_2.d for this
                // composer.
                val defaults = B0.D3_2.a_3
                val shape = B0.l4_2.a(D0.L_2.d, composerImpl)
                val colors = capturedSecond as androidx.compose.material3.TextFieldColors
                defaults.a(true, false, capturedFirst as l0.l_2, null, colors, shape, 0.0f, 0.0f, composerImpl, 100663734, 200)
            } else {
                composerImpl.O()
            }
            Unit
        }

        9 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            val changed = (p2 as Number).toInt()
            val notSkippable = (changed and 3) != 2
            val forceFlag = changed and 1
            val composerImpl = composer as androidx.compose.runtime.n_2
            if (composerImpl.L(forceFlag, notSkippable)) {
                val base = R0.o_2.c
                // The placement callback is cached only when I() returns j.a; no change check is
                // made. It is therefore built once from the first capturedFirst, and a different
                // state object passed later is not picked up.
                var onPlaced = composerImpl.I()
                if (onPlaced == androidx.compose.runtime.j.a) {
                    onPlaced = B0.v0_2(capturedFirst as androidx.compose.runtime.X_2<Any?>, 3)
                    composerImpl.f0(onPlaced)
                }
                // The cached callback is attached to R0.o_2.c through
                // androidx.compose.ui.layout.a_2.d before the node sequence materializes that
                // modifier.
                val modifier = androidx.compose.ui.layout.a_2.d(base, onPlaced as (Any?) -> Unit)
                val measurePolicy = n0.p_2.d(R0.c_2.c, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = R0.a_2.c(modifier, composerImpl)
                val constructor = q1.j.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.b_2.C(q1.j.f, composerImpl, measurePolicy)
                androidx.compose.runtime.b_2.C(q1.j.e, composerImpl, localMap)
                val setKeyHash = q1.j.g
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    com.google.android.gms.measurement.internal.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.C(q1.j.d, composerImpl, materialized)
                (capturedSecond as M0.f_2).invoke(composerImpl, 0)
                composerImpl.p(true)
            } else {
                composerImpl.O()
            }
            Unit
        }

        10 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            val changed = (p2 as Number).toInt()
            val notSkippable = (changed and 3) != 2
            val forceFlag = changed and 1
            val composerImpl = composer as androidx.compose.runtime.n_2
            if (composerImpl.L(forceFlag, notSkippable)) {
                val base = R0.o_2.c
                val text = capturedFirst as String
                // This is the same caching pattern as case 2: the semantics lambda is keyed on
                // g(text) and j.a, but here it is attached to the node's own modifier rather than
                // to a text call.
                val textChanged = composerImpl.g(text)
                var semantics = composerImpl.I()
                if (textChanged || semantics == androidx.compose.runtime.j.a) {
                    semantics = B0.F0_2(text, 11)
                    composerImpl.f0(semantics)
                }
                val modifier = y1.l_2.b(base, false, semantics as (Any?) -> Unit)
                val measurePolicy = n0.p_2.d(R0.c_2.c, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = R0.a_2.c(modifier, composerImpl)
                val constructor = q1.j.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.b_2.C(q1.j.f, composerImpl, measurePolicy)
                androidx.compose.runtime.b_2.C(q1.j.e, composerImpl, localMap)
                val setKeyHash = q1.j.g
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    com.google.android.gms.measurement.internal.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.C(q1.j.d, composerImpl, materialized)
                (capturedSecond as M0.f_2).invoke(composerImpl, 0)
                composerImpl.p(true)
            } else {
                composerImpl.O()
            }
            Unit
        }

        11 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            val changed = (p2 as Number).toInt()
            val notSkippable = (changed and 3) != 2
            val forceFlag = changed and 1
            val composerImpl = composer as androidx.compose.runtime.n_2
            if (composerImpl.L(forceFlag, notSkippable)) {
                (capturedFirst as M0.f_2).invoke(capturedSecond as C0.f0_2, composerImpl, 6)
            } else {
                composerImpl.O()
            }
            Unit
        }

        12 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            // Ids 12 and up use this guard instead of L. It skips only when the low bits equal 2
            // and y() is true. For example, changed = 2 with y() false still runs the body, and
            // changed = 3 always runs it.
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                (composer as androidx.compose.runtime.n_2).O()
            } else {
                // The content to run is field o of the captured T2.m_2, read on each pass. The
                // S2.d_2 in capturedSecond is passed to it as its first argument.
                val content = (capturedFirst as T2.m_2).o
                content.invoke(capturedSecond as S2.d_2, composer, 0)
            }
            Unit
        }

        13 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                (composer as androidx.compose.runtime.n_2).O()
            } else {
                val content = capturedSecond as M0.f_2
                D.e_2.w(capturedFirst as O0.f_2, content, composer, 0)
            }
            Unit
        }

        14 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                (composer as androidx.compose.runtime.n_2).O()
            } else {
                val entry = capturedFirst as S2.d_2
                // The destination comes from field d of the entry and must be a T2.h_2. Its j
                // function receives the captured AnimatedContentScope, the entry itself, and the
                // composer.
                val destination = entry.d as T2.h_2
                destination.j.invoke(capturedSecond as androidx.compose.animation.AnimatedContentScope, entry, composer, 0)
            }
            Unit
        }

        15 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                (composer as androidx.compose.runtime.n_2).O()
            } else {
                (capturedFirst as M0.f_2).invoke(capturedSecond as NativeAdView, composer, 0)
            }
            Unit
        }

        16 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                (composer as androidx.compose.runtime.n_2).O()
            } else {
                val dismissed = capturedFirst as androidx.compose.runtime.X_2<Any?>
                // The flag is read on each pass. When it is false, the dialog node is built. When
                // it is true, nothing is emitted and the flag is set back to FALSE, so the first
                // branch is taken on a later pass.
                if (!(dismissed.value as Boolean)) {
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = n0.p_2.d(R0.c_2.c, false)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = R0.a_2.c(fill, composer)
                    val constructor = q1.j.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.b_2.C(q1.j.f, composer, measurePolicy)
                    androidx.compose.runtime.b_2.C(q1.j.e, composer, localMap)
                    val setKeyHash = q1.j.g
                    if (composerImpl.O || composerImpl.I() != keyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, composer, materialized)
                    // The activity comes from case 17, which passes itself here. The dialog type
                    // is read from it on every pass, not captured once.
                    val activity = capturedSecond as ScanShareDialogsActivity
                    val dialogType = activity.dialogType
                    // Shows the dialog for the current type; without a type the activity closes.
                    val branch = if (dialogType == null) -1 else app.ui.screens.I0_2.`$SwitchMap$x4$f_2`[dialogType.ordinal]
                    val empty = androidx.compose.runtime.j.a
                    when (branch) {
                        -1 -> {
                            // Each branch keeps its U(...) calls balanced with p(false) calls
                            // before leaving: -1 and else have one pair, branches 2, 3, 4 and 6
                            // have two pairs, and branches 1, 5 and 7 have three pairs. New
                            // branches must keep that balance.
                            composerImpl.U(856971052)
                            composerImpl.p(false)
                            // Result code 111 is set before finish(), so the caller receives it.
                            // The p(true) after the when block still runs afterwards in this pass.
                            activity.setResult(111)
                            activity.finish()
                        }

                        1 -> {
                            composerImpl.U(853390118)
                            composerImpl.U(-1496487102)
                            // The dismiss lambda is rebuilt only when i(activity) reports a change
                            // or the slot holds j.a. The int passed to G0_2 differs per branch,
                            // from 0 here up to 6 in branch 7.
                            val activityChanged = composerImpl.i(activity)
                            var onDismiss = composerImpl.I()
                            if (activityChanged || onDismiss == empty) {
                                onDismiss = app.ui.screens.G0_2(activity, 0)
                                composerImpl.f0(onDismiss)
                            }
                            val dismissAction = onDismiss as () -> Unit
                            composerImpl.p(false)
                            composerImpl.U(-1496480472)
                            val activityChangedAgain = composerImpl.i(activity)
                            var onConfirm = composerImpl.I()
                            if (activityChangedAgain || onConfirm == empty) {
                                // The confirm lambda also receives the shared dismissed flag, so
                                // confirming can write the same state that decides, at the top of
                                // this body, whether the dialog is shown.
                                onConfirm = app.ui.screens.H0_2(activity, dismissed, 0)
                                composerImpl.f0(onConfirm)
                            }
                            val confirmAction = onConfirm as () -> Unit
                            composerImpl.p(false)
                            // This dialog takes true plus both cached actions.
                            app.ui.O0_2.b(true, dismissAction, confirmAction, composer, 6, 0)
                            composerImpl.p(false)
                        }

                        2 -> {
                            composerImpl.U(-1496467868)
                            composerImpl.U(-1496465573)
                            val activityChanged = composerImpl.i(activity)
                            var onDismiss = composerImpl.I()
                            if (activityChanged || onDismiss == empty) {
                                onDismiss = app.ui.screens.G0_2(activity, 1)
                                composerImpl.f0(onDismiss)
                            }
                            val dismissAction = onDismiss as () -> Unit
                            composerImpl.p(false)
                            // Branches 2, 3, 4 and 6 need only a dismiss action, so each opens two
                            // U groups instead of three.
                            t4.a1_2.e(dismissAction, composer, 0)
                            composerImpl.p(false)
                        }

                        3 -> {
                            composerImpl.U(854398920)
                            composerImpl.U(-1496456269)
                            val activityChanged = composerImpl.i(activity)
                            var onDismiss = composerImpl.I()
                            if (activityChanged || onDismiss == empty) {
                                onDismiss = app.ui.screens.G0_2(activity, 2)
                                composerImpl.f0(onDismiss)
                            }
                            val dismissAction = onDismiss as () -> Unit
                            composerImpl.p(false)
                            app.ui.C1_2.b(dismissAction, composer, 0)
                            composerImpl.p(false)
                        }

                        4 -> {
                            composerImpl.U(854873220)
                            composerImpl.U(-1496440814)
                            val activityChanged = composerImpl.i(activity)
                            var onDismiss = composerImpl.I()
                            if (activityChanged || onDismiss == empty) {
                                onDismiss = app.ui.screens.G0_2(activity, 3)
                                composerImpl.f0(onDismiss)
                            }
                            val dismissAction = onDismiss as () -> Unit
                            composerImpl.p(false)
                            app.ui.U0_2.c(dismissAction, composer, 0)
                            composerImpl.p(false)
                        }

                        5 -> {
                            composerImpl.U(855363051)
                            composerImpl.U(-1496425340)
                            val activityChanged = composerImpl.i(activity)
                            var onDismiss = composerImpl.I()
                            if (activityChanged || onDismiss == empty) {
                                onDismiss = app.ui.screens.G0_2(activity, 4)
                                composerImpl.f0(onDismiss)
                            }
                            val dismissAction = onDismiss as () -> Unit
                            composerImpl.p(false)
                            composerImpl.U(-1496419712)
                            val activityChangedAgain = composerImpl.i(activity)
                            var onConfirm = composerImpl.I()
                            if (activityChangedAgain || onConfirm == empty) {
                                // This is the same H0_2 constructor used in branches 1 and 7,
                                // distinguished by the trailing int 1.
                                onConfirm = app.ui.screens.H0_2(activity, dismissed, 1)
                                composerImpl.f0(onConfirm)
                            }
                            val confirmAction = onConfirm as () -> Unit
                            composerImpl.p(false)
                            D.e_2.f(dismissAction, confirmAction, composer, 0)
                            composerImpl.p(false)
                        }

                        6 -> {
                            composerImpl.U(-1496403218)
                            composerImpl.U(-1496400830)
                            val activityChanged = composerImpl.i(activity)
                            var onDismiss = composerImpl.I()
                            if (activityChanged || onDismiss == empty) {
                                onDismiss = app.ui.screens.G0_2(activity, 5)
                                composerImpl.f0(onDismiss)
                            }
                            val dismissAction = onDismiss as () -> Unit
                            composerImpl.p(false)
                            s5.l_2.b(dismissAction, composer, 0)
                            composerImpl.p(false)
                        }

                        7 -> {
                            composerImpl.U(-1496392351)
                            composerImpl.U(-1496390629)
                            val activityChanged = composerImpl.i(activity)
                            var onDismiss = composerImpl.I()
                            if (activityChanged || onDismiss == empty) {
                                onDismiss = app.ui.screens.G0_2(activity, 6)
                                composerImpl.f0(onDismiss)
                            }
                            val dismissAction = onDismiss as () -> Unit
                            composerImpl.p(false)
                            composerImpl.U(-1496386336)
                            val activityChangedAgain = composerImpl.i(activity)
                            var onConfirm = composerImpl.I()
                            if (activityChangedAgain || onConfirm == empty) {
                                onConfirm = app.ui.screens.H0_2(activity, dismissed, 2)
                                composerImpl.f0(onConfirm)
                            }
                            val confirmAction = onConfirm as () -> Unit
                            composerImpl.p(false)
                            z5.b_2.d(dismissAction, confirmAction, composer, 0)
                            composerImpl.p(false)
                        }

                        else -> {
                            composerImpl.U(-1496492092)
                            composerImpl.p(false)
                            // This is reached when the lookup array yields a value outside -1 and
                            // 1 to 7. The U/p pair is closed first, and then the exception leaves
                            // invoke without reaching p(true).
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // This p(true) matches the Y()/l/i0 sequence opened for the fill node. It runs
                    // for every branch except else.
                    composerImpl.p(true)
                } else {
                    dismissed.value = java.lang.Boolean.FALSE
                }
            }
            Unit
        }

        17 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                (composer as androidx.compose.runtime.n_2).O()
            } else {
                val composerImpl = composer as androidx.compose.runtime.n_2
                // The flag is created only the first time the slot holds j.a: b_2.y wraps FALSE,
                // and f0 stores it, so later passes reuse the same object.
                composerImpl.U(-1721032625)
                var remembered = composerImpl.I()
                if (remembered == androidx.compose.runtime.j.a) {
                    remembered = androidx.compose.runtime.b_2.y(java.lang.Boolean.FALSE)
                    composerImpl.f0(remembered)
                }
                val dismissed = remembered as androidx.compose.runtime.X_2<Any?>
                composerImpl.p(false)
                // A fresh value from t4.q1_2.l is assigned to activity.dialogState on every pass,
                // so the activity always holds the latest one.
                val state = t4.q1_2.l(composerImpl)
                val activity = capturedFirst as ScanShareDialogsActivity
                activity.dialogState = state
                // The Uri is taken from the ObjectRef's element on each pass. It may be null, in
                // which case state.b.g is not called.
                val uri = (capturedSecond as Ref.ObjectRef<*>).element as Uri?
                if (uri != null) {
                    state.b.g(uri)
                }
                // The first argument is true only for the IMPORT_IMAGE type. The child body is a
                // new instance with id 16 that captures the remembered flag and the activity,
                // wrapped by M0.l_2.d under a fixed key.
                w4.c_2.a(
                    activity.dialogType == x4.f_2.IMPORT_IMAGE, false,
                    M0.l_2.d(-1244608913, ComposeLambdaSwitch(16, dismissed, activity), composerImpl), composerImpl, 3072, 6
                )
            }
            Unit
        }

        18 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                (composer as androidx.compose.runtime.n_2).O()
            } else {
                // A null iconRes emits nothing at all. There is no else branch, so no button slot
                // is reserved.
                val iconRes = capturedFirst as Int?
                if (iconRes != null) {
                    val modifier = androidx.compose.foundation.layout.c_2.m(R0.o_2.c, 48)
                    // The icon content is a B0.D_2 built from the resource id with 4, wrapped by
                    // M0.l_2.d; the button itself gets a size-48 modifier and the captured click
                    // action.
                    val icon = M0.l_2.d(2096566929, B0.D_2(iconRes, 4), composer)
                    B0.X3_2.g(capturedSecond as () -> Unit, modifier, false, null, null, icon, composer, 1572912, 60)
                }
            }
            Unit
        }

        19 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                (composer as androidx.compose.runtime.n_2).O()
            } else {
                val alignment = R0.c_2.i
                val base = R0.o_2.c
                // The outer node is 200 in size and aligned with R0.c_2.i. Its children are a
                // drawn background filling it and a smaller clickable element on top.
                val modifier = androidx.compose.foundation.layout.c_2.m(base, 200)
                val measurePolicy = n0.p_2.d(alignment, false)
                val composerImpl = composer as androidx.compose.runtime.n_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = R0.a_2.c(modifier, composer)
                val constructor = q1.j.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.b_2.C(q1.j.f, composer, measurePolicy)
                androidx.compose.runtime.b_2.C(q1.j.e, composer, localMap)
                val setKeyHash = q1.j.g
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    com.google.android.gms.measurement.internal.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.C(q1.j.d, composer, materialized)
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                composerImpl.U(-1156213233)
                val colors = capturedFirst as w4.b_2
                val colorsChanged = composerImpl.g(colors)
                // The draw lambda depends on the colors object, so it is rebuilt when g(colors) is
                // true or the slot holds j.a; it is built by s4.a_2 with 1.
                var onDraw = composerImpl.I()
                val empty = androidx.compose.runtime.j.a
                if (colorsChanged || onDraw == empty) {
                    onDraw = s4.a_2(colors, 1)
                    composerImpl.f0(onDraw)
                }
                val drawAction = onDraw as (Any?) -> Unit
                composerImpl.p(false)
                s5.d_2.b(fill, drawAction, composer, 6)
                composerImpl.U(-1156204665)
                // The click lambda B0.c_2(8) captures nothing from this instance, so it is cached
                // only on j.a and never rebuilt.
                var onClick = composerImpl.I()
                if (onClick == empty) {
                    onClick = B0.c_2(8)
                    composerImpl.f0(onClick)
                }
                val clickAction = onClick as () -> Unit
                composerImpl.p(false)
                // The inner element is 100 in size and scaled by the captured State's value. That
                // value must be a Number, or the cast fails.
                val scaled = A2.a_2.V(
                    androidx.compose.foundation.layout.c_2.m(base, 100),
                    ((capturedSecond as androidx.compose.runtime.State<Any?>).value as Number).toFloat()
                )
                // The gradient has three stops: transparent, the colors.a color at 0.1 through
                // Y0.q_2.b, and colors.a at full value.
                val gradientColors = arrayOfNulls<Y0.q_2>(3)
                val transparent = Y0.q_2.j_2
                gradientColors[0] = Y0.q_2(transparent)
                val faded = Y0.q_2.b(colors.a, 0.1f)
                gradientColors[1] = Y0.q_2(faded)
                gradientColors[2] = Y0.q_2(colors.a)
                val list = C4.n_2.b0(gradientColors)
                // The click action, the modifier with the gradient applied through a.a_2.m with
                // 12, and the transparent color go to B0.S3_2.a.
                B0.S3_2.a(clickAction, a.a_2.m(scaled, 12, Y0.O_2(list), u0.e_2.a), transparent, 1, 0L, 0, 0.0f, composer, 3462)
                composerImpl.p(true)
            }
            Unit
        }

        20 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                (composer as androidx.compose.runtime.n_2).O()
            } else {
                // The size comes from z5.b_2.L(14) and the family from the so_text_weight_600 font
                // resource. Both are recomputed on each pass, since nothing here is cached.
                val fontSize = z5.b_2.L(14)
                val fontFamily = s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600))
                val colors = capturedFirst as w4.b_2
                val textAlign = M1.k_2(5)
                // The captured string is drawn in colors.e with the textAlign value from
                // M1.k_2(5).
                B0.H5.b(
                    capturedSecond as String, null, colors.e, null, fontSize, null, fontFamily, 0L, null, textAlign, 0L,
                    0, false, 0, 0, null, null, composer, 24576, 0, 260970
                )
            }
            Unit
        }

        21 -> {
            val composer = p1 as androidx.compose.runtime.k_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                (composer as androidx.compose.runtime.n_2).O()
            } else {
                val composerImpl = composer as androidx.compose.runtime.n_2
                composerImpl.U(1329578091)
                val viewModel = capturedFirst as y4.e_2
                // The click lambda is keyed on i(viewModel) and g(state). `or` keeps both calls
                // running, and the lambda is rebuilt from F_2 with 1 when either reports a change.
                val viewModelChanged = composerImpl.i(viewModel)
                val state = capturedSecond as androidx.compose.runtime.X_2<Any?>
                val anyChanged = viewModelChanged or composerImpl.g(state)
                var onClick = composerImpl.I()
                if (anyChanged || onClick == androidx.compose.runtime.j.a) {
                    onClick = app.ui.screens.F_2(viewModel, state, 1)
                    composerImpl.f0(onClick)
                }
                val clickAction = onClick as () -> Unit
                composerImpl.p(false)
                // The button gets the cached click action and the fixed content u4.c_2.h.
                B0.X3_2.o(clickAction, null, false, null, null, null, null, u4.c_2.h, composerImpl, 805306368, 510)
            }
            Unit
        }

        else -> {
            val composer = p1 as androidx.compose.runtime.k_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                (composer as androidx.compose.runtime.n_2).O()
            } else {
                val composerImpl = composer as androidx.compose.runtime.n_2
                composerImpl.U(-1524590501)
                // The else body mirrors case 21 with different types: a y4.o_2 view model, a D_2
                // lambda, and u4.h_2.h as the button content. Ids outside 0 to 21 land here.
                val viewModel = capturedFirst as y4.o_2
                val viewModelChanged = composerImpl.i(viewModel)
                val state = capturedSecond as androidx.compose.runtime.X_2<Any?>
                val anyChanged = viewModelChanged or composerImpl.g(state)
                var onClick = composerImpl.I()
                if (anyChanged || onClick == androidx.compose.runtime.j.a) {
                    onClick = app.ui.screens.D_2(viewModel, state, 1)
                    composerImpl.f0(onClick)
                }
                val clickAction = onClick as () -> Unit
                composerImpl.p(false)
                B0.X3_2.o(clickAction, null, false, null, null, null, null, u4.h_2.h, composerImpl, 805306368, 510)
            }
            Unit
        }
    }
}
