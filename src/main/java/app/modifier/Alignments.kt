/*
 * Gathers three fixed horizontal alignments as static fields: Start, CenterHorizontally and End.
 * Form screens share these same values rather than each naming Alignment's members.
 */
package app.modifier

import androidx.compose.ui.Alignment

/**
 * Alignment's companion, the alignments the form screens use: columnAlignment Start (Column's default,
 * `$changed` 0), formAlignment CenterHorizontally (the panel's outer column, passed as a static with
 * Arrangement.Center) and counterAlignment End (the character counter under a field, padded on its end side).
 */
object Alignments {
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val formAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val counterAlignment: Alignment.Horizontal = Alignment.End
}
