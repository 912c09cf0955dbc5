// functions stands for kotlin.jvm.functions under the code's invented names: each is an interface extending the
// R8-named P4 interface of the same arity (itself the real function type), for the app to implement.
package functions

/** Function0. */
interface Function0 : P4.a_2

/** Function0. */
interface NoArgFunction : P4.a_2

/** Function0: a click or action callback. */
interface ActionCallback : P4.a_2

/** Function0: a composable body without parameters. */
interface ComposeLambda0 : P4.a_2

/** Function1. */
interface Function1 : P4.c_2

/** Function1. */
interface OneArgFunction : P4.c_2

/** Function1: a composable lambda of one argument. */
interface ComposeLambda1 : P4.c_2

/** Function2. */
interface Function2 : P4.e_2

/** Function2. */
interface TwoArgFunction : P4.e_2

/** Function2: a composable body taking (Composer, changed). */
interface ComposeLambda2 : P4.e_2

/** Function3. */
interface ThreeArgFunction : P4.f_2

/** Function3: a composable body taking (scope, Composer, changed). */
interface ComposeLambda3 : P4.f_2
