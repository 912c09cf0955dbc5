/*
 * Re-exposes five members of q1.j as named static fields; the file-level suppressions let them be
 * read despite their visibility.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package app.node

/** ComposeUiNode's companion (the same fields as q1.j): the node constructor and the setters a hand-emitted layout node gets. */
object NodeSetters {
    @JvmField val nodeFactory = q1.j.b
    @JvmField val setPolicy = q1.j.f
    @JvmField val setLocals = q1.j.e
    @JvmField val setKeyHash = q1.j.g
    @JvmField val setModifier = q1.j.d
}
