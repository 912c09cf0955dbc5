// app.functions stands for kotlin.jvm.functions under the code's invented names, as functions/ and P4/ do.
package app.functions

/** Function0: a click or action callback. */
interface ActionCallback : P4.a_2
