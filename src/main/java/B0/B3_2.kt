package B0

import kotlin.reflect.KProperty0

/**
 * B3_2 (R8 name) is one of material3's property-reference classes (a `state::value` reference the text
 * field code passes as a function); as the code uses it, a KProperty0: get() reads the property.
 */
typealias B3_2 = KProperty0<*>
