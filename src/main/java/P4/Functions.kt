// P4 stands for kotlin.jvm.functions (R8 package): a_2 is Function0, c_2 Function1, e_2 Function2 and f_2 Function3.
// The app implements them, so each is an interface extending the real function type; the code's other names for
// the same types in this package extend the R8 one of the same arity, so their instances pass where either is wanted.
package P4

/**
 * Every parameter and the result are typed Any?, so an implementation casts what it receives. A
 * wrong type shows up as a ClassCastException inside invoke, not at compile time.
 */
interface a_2 : kotlin.Function0<Any?>

interface c_2 : kotlin.Function1<Any?, Any?>

interface e_2 : kotlin.Function2<Any?, Any?, Any?>

/**
 * The four-argument item content below has no arity type of its own here, so it extends
 * kotlin.Function4 directly and cannot be passed where any of these four types is expected.
 */
interface f_2 : kotlin.Function3<Any?, Any?, Any?, Any?>

/** Function0. */
interface Function0 : a_2

/** Function0: a click or action callback. */
interface ActionCallback : a_2

/** Function1. */
interface OneArgFunction : c_2

/** Function2. */
interface Function2 : e_2

/** Function2: a composable body taking (Composer, changed). */
interface ComposeLambda2 : e_2

/** Function3. */
interface ThreeArgFunction : f_2

/** Function4: an item content taking (scope, index, Composer, changed). */
interface ItemContent4 : kotlin.Function4<Any?, Any?, Any?, Any?, Any?>
