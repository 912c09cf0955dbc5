/*
 * Renders one time-picker number inside a box and attaches a semantics label built from a
 * localized suffix pattern. The pattern is the minute suffix when mode is 1 and an hour suffix
 * otherwise; it is formatted with count in the configuration's first locale. The visible text
 * instead comes from DpConverter.format(count, 6), drawn with value.
 */
package app.ui.compose

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b_2
import androidx.compose.runtime.j
import androidx.compose.runtime.n_2
import compose.locals.AndroidCompositionLocals_androidKt
import java.util.Arrays
import java.util.Locale
import layout.CardImpl
import locale.LocaleListWrapper
import locale.LocaleSetter
import localization.ResourceProvider
import modifier.Alignments
import modifier.EmptyModifier
import modifier.INSTANCE
import modifier.ModifierMaterializer
import semantics.SemanticsModifiers
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.Y
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

class LocaleTextBlock(
    val mode: Int,
    val payload: PickerState,
    val count: Int,
    val value: Long
) : (Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val s = o1 as Composer
        val t = (o2 as Number).toInt()
        // When L returns false, O() is called and nothing is emitted; t = 2 passes false as the
        // second argument, t = 3 passes true.
        if (!(s as n_2).L(t and 1, (t and 3) != 2)) {
            s.O()
            return Unit
        }

        val is24Hour = payload.is24Hour
        // mode 1 always picks the minute suffix; any other mode picks the 24-hour or plain hour
        // suffix from payload.is24Hour.
        val resId = if (mode == 1) {
            R.string.m3c_time_picker_minute_suffix
        } else {
            if (is24Hour) R.string.m3c_time_picker_hour_24h_suffix else R.string.m3c_time_picker_hour_suffix
        }
        val format = ResourceProvider.getString(resId, s)
        val configuration = s.k(AndroidCompositionLocals_androidKt.a) as Configuration
        // Falls back to Locale.getDefault() when the wrapper returns null for index 0.
        val locale = LocaleSetter(LocaleListWrapper(configuration.getLocales())).get(0)
            ?: Locale.getDefault()
        // count is packed into a one-element argument array, so the pattern receives exactly one
        // argument.
        val result = String.format(locale, format, *Arrays.copyOf(arrayOf<Any>(count), 1))

        val modifier = EmptyModifier.INSTANCE
        val alignment = Alignments.boxAlignment
        val measurePolicy = CardImpl.boxPolicy(alignment, false)
        val currentCompositeKeyHash = s.P
        val materializedModifier = s.m()
        val materialized = ModifierMaterializer.materialize(modifier, s)
        val create = q1.j.b
        s.Y()
        if (s.O) {
            s.l(create)
        } else {
            s.i0()
        }
        b_2.C(q1.j.f, s, measurePolicy)
        b_2.C(q1.j.e, s, materializedModifier)
        val setKeyHash = q1.j.g
        if (s.O || s.I() != currentCompositeKeyHash) {
            com.google.android.gms.measurement.internal.a_2.t(currentCompositeKeyHash, s, currentCompositeKeyHash, setKeyHash)
        }
        b_2.C(q1.j.d, s, materialized)

        val localeChanged = s.g(result)
        var rememberedLambda = s.I()
        // The semantics lambda is rebuilt only when result reports a change or I() returns j.a, so
        // an unchanged count and locale reuse the stored one.
        if (localeChanged || rememberedLambda === j.a) {
            rememberedLambda = SemanticsSetter(result, 10)
            s.f0(rememberedLambda)
        }
        val configModifier = SemanticsModifiers.semantics(modifier, false, rememberedLambda as (Any?) -> Any?)
        AppText.render(
            DpConverter.format(count, 6), configModifier,
            value, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, s, 0, 0, 262136
        )
        // Ends with p(true) after the text, matching the box emission started at Y().
        s.p(true)
        return Unit
    }
}
