/*
 * Exposes the basic alert dialog override composition local as a, star-typed so callers need not
 * name its internal value type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.material3.LocalBasicAlertDialogOverride
import androidx.compose.runtime.ProvidableCompositionLocal

// R8 name of material3's AlertDialogKt: a is LocalBasicAlertDialogOverride (LazyValueFactory kind 0).
object m_2 {
    @JvmField val a: ProvidableCompositionLocal<*> = LocalBasicAlertDialogOverride
}
