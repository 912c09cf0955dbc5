/*
 * Gives a semantics configuration a c view whose g looks up a key. c wraps the configuration
 * itself, so every lookup reads its current properties.
 */
package y1

/** R8's name for SemanticsConfiguration. */
typealias j = androidx.compose.ui.semantics.SemanticsConfiguration

/** `c`: the configuration's property map (props, internal to compose-ui), read through its public lookup. */
val androidx.compose.ui.semantics.SemanticsConfiguration.c: SemanticsProps
    get() = SemanticsProps(this)

/** The property map `c` stands for: `g(key)` is its get, null when the key is unset. */
@JvmInline
value class SemanticsProps(val configuration: androidx.compose.ui.semantics.SemanticsConfiguration)

/**
 * A key set to null and a key never set both give null here.
 */
fun SemanticsProps.g(key: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): Any? =
    configuration.getOrElseNullable(key) { null }
