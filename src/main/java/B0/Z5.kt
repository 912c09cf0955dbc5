/*
 * Calls material3's TimePickerKt accessor for DisplaySeparator through reflection. The method is
 * found by name once, lazily, and then invoked as a static method with the modifier, composer and
 * changed flags.
 */
package B0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * R8 name of material3's TimePickerKt. a is its private DisplaySeparator(modifier) in compiled form (the colon
 * between the hour and minute fields), as its restart lambda (DispatchLambda2 kind 2) calls it: reached through
 * the static accessor TimePickerKt keeps for it.
 */
object Z5 {
    /**
     * If no declared method has that name, first throws NoSuchElementException; Kotlin's lazy
     * stores no value on failure, so each later access tries the lookup again.
     */
    private val displaySeparator: java.lang.reflect.Method by lazy {
        Class.forName("androidx.compose.material3.TimePickerKt").declaredMethods.first { it.name == "access\$DisplaySeparator" }
    }

    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        displaySeparator.invoke(null, modifier, composer, changed)
    }
}
