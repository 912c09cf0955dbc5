// n_2 stands for androidx.compose.runtime.ComposerImpl and k_2 for androidx.compose.runtime.Composer (R8 names).
// ComposerImpl is internal, so both are the public Composer interface it implements; the R8 member names the
// compiled-form code calls on them are the extensions below, each handing on to the real Composer member.
@file:OptIn(InternalComposeApi::class)
@file:JvmName("ComposerR8")

package androidx.compose.runtime

/**
 * Both aliases name the same Composer interface, so code typed with either can pass a composer to
 * the other and call the short extensions on it. Each extension is a single call with no state of
 * its own.
 */
typealias n_2 = Composer
/**
 * Callers must keep the runtime's group order. W opens a restart group that s closes. U opens a
 * replace group that p(false) closes. Y starts a node, then l when inserting or i0 otherwise, and
 * p(true) ends it. A missing or extra end leaves the groups unbalanced. L takes flags first and
 * swaps them into shouldExecute's order. s may return null, so d can be set only on a non-null
 * result; d wraps block so the runtime can call it again to recompose the group.
 */
typealias k_2 = Composer

/** ComposerImpl.getSkipping(). */
fun Composer.y(): Boolean = skipping

/** ComposerImpl.skipToGroupEnd(). */
fun Composer.O() = skipToGroupEnd()

/** ComposerImpl.getInserting() (the field R8 named O). */
val Composer.O: Boolean get() = inserting

/** ComposerImpl.getCompoundKeyHash() (the field R8 named P). */
val Composer.P: Int get() = compoundKeyHash

/** ComposerImpl.getCurrentCompositionLocalMap(). */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** ComposerImpl.startReusableNode(). */
fun Composer.Y() = startReusableNode()

/** ComposerImpl.createNode(factory). */
fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** ComposerImpl.useNode(). */
fun Composer.i0() = useNode()

/** ComposerImpl.end(isNode): endNode() for a node, else the end of the group the code opened last. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** ComposerImpl.rememberedValue(). */
fun Composer.I(): Any? = rememberedValue()

/** ComposerImpl.updateRememberedValue(value). */
fun Composer.f0(value: Any?) = updateRememberedValue(value)

/** ComposerImpl.startReplaceGroup(key). */
fun Composer.U(key: Int) = startReplaceGroup(key)

/** ComposerImpl.startRestartGroup(key). */
fun Composer.W(key: Int): Composer = startRestartGroup(key)

/** ComposerImpl.endRestartGroup(): the scope to give the restart block, or null. */
fun Composer.s(): ScopeUpdateScope? = endRestartGroup()

/** ComposerImpl.consume(local). */
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** ComposerImpl.changed(Object). */
fun Composer.g(value: Any?): Boolean = changed(value)

/** ComposerImpl.changedInstance(Object). */
fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** ComposerImpl.changed(boolean). */
fun Composer.h(value: Boolean): Boolean = changed(value)

/** ComposerImpl.changed(int). */
fun Composer.e(value: Int): Boolean = changed(value)

/** ComposerImpl.changed(long). */
fun Composer.f(value: Long): Boolean = changed(value)

/** ComposerImpl.changed(float). */
fun Composer.d(value: Float): Boolean = changed(value)

/** ComposerImpl.shouldExecute(parametersChanged, flags), R8's argument order. */
fun Composer.L(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** RecomposeScopeImpl.block (R8 field d), set from the restart block: ScopeUpdateScope.updateScope(block). */
var ScopeUpdateScope.d: Function2<Composer, Int, Any?>
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(block) = updateScope { composer, changed -> block(composer, changed) }
