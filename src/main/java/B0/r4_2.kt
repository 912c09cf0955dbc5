/*
 * Builds SliderColors from ten packed colour longs, unpacking each to a Color in this order:
 * thumb, active track and tick, inactive track and tick, then the five disabled counterparts.
 */
package B0

import androidx.compose.material3.SliderColors

// R8 name of material3's SliderColors, built from its ten packed colours in constructor order.
typealias r4_2 = SliderColors

fun r4_2(
    thumb: Long, activeTrack: Long, activeTick: Long, inactiveTrack: Long, inactiveTick: Long, disabledThumb: Long,
    disabledActiveTrack: Long, disabledActiveTick: Long, disabledInactiveTrack: Long, disabledInactiveTick: Long,
): SliderColors = SliderColors(
    colorOf(thumb), colorOf(activeTrack), colorOf(activeTick), colorOf(inactiveTrack), colorOf(inactiveTick),
    colorOf(disabledThumb), colorOf(disabledActiveTrack), colorOf(disabledActiveTick), colorOf(disabledInactiveTrack),
    colorOf(disabledInactiveTick),
)
