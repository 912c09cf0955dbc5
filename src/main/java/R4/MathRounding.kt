package R4

import kotlin.math.roundToInt as mathRoundToInt

// kotlin.math's roundToInt under the package the code imports it from (R8 moved MathKt's statics into R4).
fun Float.roundToInt(): Int = mathRoundToInt()
