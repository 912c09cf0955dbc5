/*
 * Exposes the bold font weight as a static field, so callers need not go through the companion.
 */
package F1

import androidx.compose.ui.text.font.FontWeight

// R8's name for FontWeight's companion constants; j is the weight of the like-us card's title
// (SetupScreenContent), taken as Bold: the letter alone does not tell which constant it is.
object v_2 {
    @JvmField
    val j: FontWeight = FontWeight.Bold
}
