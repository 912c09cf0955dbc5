// The R8 names of androidx.compose.runtime's state types, and the members the code calls on them under R8's
// letters (each hands on to the real member).
package androidx.compose.runtime

/** X_2 stands for MutableState (SnapshotMutableStateImpl). */
typealias X_2<T> = MutableState<T>

/** L0_2 stands for MutableState (ParcelableSnapshotMutableState). */
typealias L0_2<T> = MutableState<T>

/** W0_2 stands for State. */
typealias W0_2<T> = State<T>

/** H0_2 stands for MutableIntState. */
typealias H0_2 = MutableIntState

/** F0_2 stands for MutableFloatState. */
typealias F0_2 = MutableFloatState

/** D0_2 stands for MutableDoubleState. */
typealias D0_2 = MutableDoubleState

/** T_2 stands for the type of Composer.Empty, which the code declares as a plain object. */
typealias T_2 = Any

/** k0_2 stands for ProvidedValue. */
typealias k0_2<T> = ProvidedValue<T>

/** F_2 stands for DisposableEffectScope. */
typealias F_2 = DisposableEffectScope

/** State.getValue(), the getter of value, as the compiled-form code calls it. */
fun <T> State<T>.getValue(): T = value

/** MutableState.setValue(value), the setter of value, as the compiled-form code calls it. */
fun <T> MutableState<T>.setValue(value: T) { this.value = value }

/** MutableIntState.getIntValue(). */
fun MutableIntState.h(): Int = intValue

/** MutableIntState.setIntValue(value). */
fun MutableIntState.i(value: Int) { intValue = value }

/** MutableFloatState.getFloatValue(). */
fun MutableFloatState.h(): Float = floatValue

/** MutableFloatState.setFloatValue(value). */
fun MutableFloatState.i(value: Float) { floatValue = value }

/** MutableDoubleState.getDoubleValue(). */
fun MutableDoubleState.h(): Double = doubleValue

/** MutableDoubleState.setDoubleValue(value). */
fun MutableDoubleState.i(value: Double) { doubleValue = value }
