/*
 * Exposes a colour scheme's default slider colours and reads each of their ten colours as the
 * packed long that callers pass around. The conversion uses packed() from ComposeCall. The
 * file-level suppression is what lets e reach defaultSliderColors, which is not visible outside
 * the library.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults

// R8 name of material3's SliderDefaults as the code uses it: e(colorScheme) is the scheme's default
// slider colours (SliderDefaults.defaultSliderColors), whose ten colours a..j (thumb, activeTrack,
// activeTick, inactiveTrack, inactiveTick, then the five disabled ones) the code reads as packed longs.
object A4_2 {
    @JvmStatic
    fun e(colorScheme: ColorScheme): SliderColors = SliderDefaults.run { colorScheme.defaultSliderColors }
}

/**
 * Color.value is reinterpreted as a Long, so colorOf restores exactly the same colour.
 */
val SliderColors.a: Long get() = thumbColor.packed()
val SliderColors.b: Long get() = activeTrackColor.packed()
val SliderColors.c: Long get() = activeTickColor.packed()
val SliderColors.d: Long get() = inactiveTrackColor.packed()
val SliderColors.e: Long get() = inactiveTickColor.packed()
val SliderColors.f: Long get() = disabledThumbColor.packed()
val SliderColors.g: Long get() = disabledActiveTrackColor.packed()
val SliderColors.h: Long get() = disabledActiveTickColor.packed()
val SliderColors.i: Long get() = disabledInactiveTrackColor.packed()
val SliderColors.j: Long get() = disabledInactiveTickColor.packed()
