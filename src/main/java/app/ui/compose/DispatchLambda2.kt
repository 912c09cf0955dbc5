/*
 * A two-argument function object whose kind selects one of eleven jobs on a single payload. Kind 0
 * returns the payload as an animation spec. Kinds 4 and 5 search a CharSequence from a start index
 * for the next delimiter and return its index and length, or null. Every other kind treats the
 * first argument as a Composer and passes the payload, that composer and a flags value from b_2.F
 * to a composable-style call.
 */
package app.ui.compose

import android.app.Activity
import androidx.compose.runtime.Composer
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.GdprActivity
import created.CreateDataCard
import scanned.ScanDataCard
import androidx.compose.runtime.e
import androidx.compose.runtime.f

class DispatchLambda2(
    val payload: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * The leading Int is discarded; only kind and payload are kept.
     */
    constructor(ignored: Int, kind: Int, payload: Any?) : this(payload, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Both arguments are ignored and the payload is returned, cast to the spec type.
                return payload as androidx.compose.animation.core.FiniteAnimationSpec<*>
            }
            1 -> {
                val composer = p1 as Composer
                val flags = androidx.compose.runtime.b_2.F(1)
                B0.w5_2.c(payload as M0.f_2, composer, flags)
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                // Unlike kinds 1, 3 and 6 to 10, this call gets its flags from F(7) rather than
                // F(1).
                val flags = androidx.compose.runtime.b_2.F(7)
                B0.Z5.a(payload as R0.r_2, composer, flags)
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val flags = androidx.compose.runtime.b_2.F(1)
                A2.a_2.f(payload as androidx.navigation.compose.DialogNavigator, composer, flags)
                return Unit
            }
            4 -> {
                // Finds the first of the delimiters at or after the start index: (index, length)
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                @Suppress("UNCHECKED_CAST")
                val strings = payload as List<String>
                var match: Pair<Int, String>? = null
                // With one delimiter the search goes straight to indexOf. With several, each
                // position is tested against every delimiter in list order.
                if (strings.size == 1) {
                    val string = strings.single()
                    val index = sequence.indexOf(string, startIndex, false)
                    if (index >= 0) {
                        match = index to string
                    }
                } else {
                    // A negative start is raised to 0, and the range includes sequence.length,
                    // where only an empty delimiter can match.
                    val range = startIndex.coerceAtLeast(0)..sequence.length
                    if (sequence is String) {
                        for (index in range) {
                            // At a given index the first delimiter in the list wins, not the
                            // longest: searching "ab" with ["a", "ab"] gives (0, 1), and with
                            // ["ab", "a"] gives (0, 2).
                            val matching = strings.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                            if (matching != null) {
                                match = index to matching
                                break
                            }
                        }
                    } else {
                        for (index in range) {
                            val matching = strings.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                            if (matching != null) {
                                match = index to matching
                                break
                            }
                        }
                    }
                }
                // The matched string is replaced by its length, so finding ", " at 3 returns (3,
                // 2).
                return match?.let { it.first to it.second.length }
            }
            5 -> {
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                val index = sequence.indexOfAny(payload as CharArray, startIndex, false)
                // A single char always has length 1, so a hit at 4 returns (4, 1).
                return if (index >= 0) index to 1 else null
            }
            6 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_VARIABLE")
                val zero = GdprActivity.ZERO
                val flags = androidx.compose.runtime.b_2.F(1)
                (payload as GdprActivity).GdprRoute(flags, composer)
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val flags = androidx.compose.runtime.b_2.F(1)
                CreateDataCard.show(payload as CreateDataModal, composer, flags)
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val flags = androidx.compose.runtime.b_2.F(1)
                ScanDataCard.show(payload as ScanDataModal, composer, flags)
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                val flags = androidx.compose.runtime.b_2.F(1)
                s5.d_2.f(payload as Activity, composer, flags)
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val flags = androidx.compose.runtime.b_2.F(1)
                u4.s0_2.e(payload as h0.A0_2, composer, flags)
                return Unit
            }
        }
    }
}
