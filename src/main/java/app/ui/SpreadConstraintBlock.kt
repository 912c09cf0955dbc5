/*
 * Applies one fixed set of steps to an a_2 scope: the four given anchors are passed along with
 * four of the scope's fields, then l_2 values built from "spread" go to scope.b and scope.a.
 */
package app.ui

import T1.a_2
import T1.c_2
import T1.d_2
import T1.e_2
import T1.l_2
import T1.a
import T1.b
import T1.d
import T1.e
import T1.f
import T1.g

class SpreadConstraintBlock(
    val startAnchor: e_2,
    val endAnchor: e_2,
    val topAnchor: d_2,
    val bottomAnchor: d_2,
    val kind: Int
) : Function1<a_2, Unit> {
    /**
     * Every branch runs identical steps, so the chosen kind does not change what the scope
     * receives.
     */
    override fun invoke(scope: a_2) {
        when (kind) {
            0 -> {
                // The e_2 anchors pair with scope.d and scope.f through c_2.b, and the d_2 anchors
                // pair with scope.e and scope.g through c_2.a.
                c_2.b(scope.d, startAnchor)
                c_2.b(scope.f, endAnchor)
                c_2.a(scope.e, topAnchor)
                c_2.a(scope.g, bottomAnchor)
                scope.b(l_2("spread"))
                scope.a(l_2("spread"))
            }
            1 -> {
                c_2.b(scope.d, startAnchor)
                c_2.b(scope.f, endAnchor)
                c_2.a(scope.e, topAnchor)
                c_2.a(scope.g, bottomAnchor)
                scope.b(l_2("spread"))
                scope.a(l_2("spread"))
            }
            else -> {
                c_2.b(scope.d, startAnchor)
                c_2.b(scope.f, endAnchor)
                c_2.a(scope.e, topAnchor)
                c_2.a(scope.g, bottomAnchor)
                scope.b(l_2("spread"))
                scope.a(l_2("spread"))
            }
        }
    }

}
