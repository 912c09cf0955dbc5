/*
 * Exposes material3's internal default basic-alert-dialog override as a static Any field readable
 * outside the library.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.material3.DefaultBasicAlertDialogOverride

// R8 name of material3's DefaultBasicAlertDialogOverride: a is the object (LocalBasicAlertDialogOverride's
// default, LazyValueFactory kind 0).
object Q1_2 {
    @JvmField val a: Any = DefaultBasicAlertDialogOverride
}
