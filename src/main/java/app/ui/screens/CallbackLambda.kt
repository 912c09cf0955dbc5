/*
 * Bundles many small callbacks into one Function1 class, with the constructor's variant number
 * choosing the branch that invoke runs. Most branches only cast the argument to the type they
 * expect and return Unit, so an argument of another type throws ClassCastException. Variants 1 and
 * 2 set a keyframes duration and variant 7 applies a gradient. Variant 5 returns its argument, and
 * variants 9 and 10 return a name.
 */
package app.ui.screens

import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.KeyframesSpec
import app.barcode.OptionItem
import app.barcode.name

class CallbackLambda(val variant: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return when (variant) {
            0 -> {
                p1 as ActivityResult
                Unit
            }
            // Variants 1 and 2 do the same thing: they set the keyframes animation length to 600
            // milliseconds.
            1 -> {
                (p1 as KeyframesSpec.KeyframesSpecConfig<*>).durationMillis = 600
                Unit
            }
            2 -> {
                (p1 as KeyframesSpec.KeyframesSpecConfig<*>).durationMillis = 600
                Unit
            }
            3 -> {
                p1 as String
                Unit
            }
            4 -> {
                p1 as String
                Unit
            }
            5 -> {
                // Returns the argument itself rather than Unit. LazyGridContent passes this
                // variant to IndexKeyLambda as keyOf.
                p1 as String
            }
            6 -> {
                p1 as ActivityResult
                Unit
            }
            7 -> {
                // Diagonal two-stop gradient
                (p1 as e4.b_2).a(
                    f4.j(
                        listOf(
                            Pair(0.0f, s5.d_2.c(255, 255, 50, 48)),
                            Pair(1.0f, s5.d_2.c(255, 241, 6, 7))
                        ),
                        f4.i_2.LeftDiagonal
                    )
                )
                Unit
            }
            8 -> {
                p1 as ActivityResult
                Unit
            }
            // Variants 9 and 10 both map an OptionItem to its name.
            9 -> {
                (p1 as OptionItem).name
            }
            10 -> {
                (p1 as OptionItem).name
            }
            11 -> {
                p1 as androidx.camera.view.PreviewView
                Unit
            }
            else -> {
                // Any variant outside 0 to 11 lands here and expects a String.
                p1 as String
                Unit
            }
        }
    }
}
