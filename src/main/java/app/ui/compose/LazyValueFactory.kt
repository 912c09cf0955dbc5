/*
 * Each invoke produces one value, chosen by the kind fixed at construction. The value may be a
 * fresh object such as Shapes, RippleConfiguration, an OkHttpClient or a
 * SavedStateViewModelFactory, a constant number or Boolean, or a SQLiteDatabase method found
 * through reflection. Kinds 19 and 26 throw IllegalStateException instead of returning, and any
 * unlisted kind returns Unit. Nothing is cached here, so branches that construct an object build a
 * new one on every call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import java.lang.reflect.Method
import O2.a
import B0.a
import N2.a
import N2.c

class LazyValueFactory(@JvmField val kind: Int) : P4.a_2 {

    /**
     * The spec argument is never read. Every instance built this way has kind 18 and returns a
     * B0.C6 holding WideNavigationRailValue.Collapsed.
     */
    constructor(spec: androidx.compose.animation.core.FiniteAnimationSpec<*>) : this(18)

    override fun invoke(): Any? {
        when (kind) {
            18 -> {
                return B0.C6(androidx.compose.material3.WideNavigationRailValue.Collapsed)
            }

            17 -> {
                return B0.t6(null, 32767)
            }

            22 -> {
                O2.a_2.a
                return null
            }

            // Invoking kind 19 always fails with this message, and kind 26 does the same for
            // LocalSavedStateRegistryOwner.
            19 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            9 -> {
                B0.H2_2.a
                return true
            }

            12 -> return B0.h3_2.a

            0 -> {
                B0.m_2.a
                return B0.Q1_2.a
            }

            26 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            20 -> {
                return okhttp3.OkHttpClient()
            }

            21 -> return null
            10 -> return O1.f_2(48)
            8 -> return 1.0f
            7 -> return 0.0f
            1 -> {
                B0.x.a
                return B0.V1_2.a
            }

            2 -> {
                B0.x.a
                return B0.W1_2.a
            }

            3 -> {
                return B0.i0_2(
                    D0.h_2.z, D0.h_2.j, D0.h_2.A, D0.h_2.k, D0.h_2.e, D0.h_2.E, D0.h_2.n, D0.h_2.F, D0.h_2.o, D0.h_2.R,
                    D0.h_2.t, D0.h_2.S, D0.h_2.u, D0.h_2.a, D0.h_2.g, D0.h_2.I, D0.h_2.r, D0.h_2.Q, D0.h_2.s, D0.h_2.z,
                    D0.h_2.f, D0.h_2.d, D0.h_2.b, D0.h_2.h, D0.h_2.c, D0.h_2.i, D0.h_2.x, D0.h_2.y, D0.h_2.D, D0.h_2.J,
                    D0.h_2.P, D0.h_2.K, D0.h_2.L, D0.h_2.M, D0.h_2.N, D0.h_2.O, D0.h_2.B, D0.h_2.C, D0.h_2.l, D0.h_2.m,
                    D0.h_2.G, D0.h_2.H, D0.h_2.p, D0.h_2.q, D0.h_2.T, D0.h_2.U, D0.h_2.v, D0.h_2.w,
                )
            }

            4 -> {
                B0.j0_2.a
                return true
            }

            5 -> {
                return androidx.compose.runtime.b_2.y(G1.z_2(null, 0L, 7))
            }

            6 -> {
                return androidx.compose.runtime.b_2.y(false)
            }

            13 -> {
                return androidx.compose.material3.RippleConfiguration()
            }

            14 -> {
                return androidx.compose.material3.Shapes()
            }

            15 -> {
                return O1.f_2(0)
            }

            28 -> {
                // Looks up beginTransaction on the class returned by the thread session accessor
                try {
                    var method: Method? = null
                    // p3.c_2.f is a Lazy whose value is cast to Method. When that value is null,
                    // or its return type is null, method stays null and null is returned.
                    val beginMethod = (p3.c_2.f as Lazy<*>).value as Method?
                    if (beginMethod != null) {
                        val returnType = beginMethod.getReturnType()
                        if (returnType != null) {
                            // Looks up the overload taking (int, SQLiteTransactionListener, int,
                            // CancellationSignal). A NoSuchMethodException or any other Throwable
                            // lands in the catch, which returns null.
                            method = returnType.getDeclaredMethod(
                                "beginTransaction",
                                Integer::class.javaPrimitiveType,
                                SQLiteTransactionListener::class.java,
                                Integer::class.javaPrimitiveType,
                                CancellationSignal::class.java,
                            )
                        }
                    }
                    return method
                } catch (t: Throwable) {
                    return null
                }
            }

            27 -> {
                try {
                    // setAccessible lets the returned Method be invoked even when it is not
                    // public. A missing method or a refused access check returns null.
                    val directMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    directMethod.setAccessible(true)
                    return directMethod
                } catch (t2: Throwable) {
                    return null
                }
            }

            23 -> {
                return androidx.lifecycle.SavedStateViewModelFactory()
            }

            24 -> {
                // Registers factory under the V2.c_2 class on a fresh builder, then returns what
                // c() builds from it.
                val builder = N2.d_2(0)
                val factory = V2.b_2(0)
                builder.a(V2.c_2::class, factory)
                return builder.c()
            }

            16 -> {
                return D0.S_2.a
            }

            25 -> return true
            11 -> {
                B0.X2.a
                return false
            }
            else -> {
                return Unit
            }
        }
    }
}
