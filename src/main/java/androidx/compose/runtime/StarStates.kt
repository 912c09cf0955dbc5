package androidx.compose.runtime

/**
 * MutableState.setValue(value) on a MutableState<*> (the compiled-form code holds its states as X_2<*>):
 * the value is written as it is, unchecked, as the compiled code does.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("setValueStar")
fun MutableState<*>.setValue(value: Any?) { (this as MutableState<Any?>).value = value }
