package modifier

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier's companion), as one object Kotlin and Java (`EmptyModifier.INSTANCE`) both reach. */
object EmptyModifier : Modifier by Modifier

/** `EmptyModifier.INSTANCE` as Kotlin callers write it (Java reads the object's own INSTANCE field). */
val EmptyModifier.INSTANCE: Modifier get() = this
