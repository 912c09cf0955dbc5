/*
 * Wraps a platform LocaleList in LocaleListCompat through a small holder class.
 */
package locale

import android.os.LocaleList
import androidx.core.os.LocaleListCompat

/**
 * androidx.core's LocaleListCompat (LocaleSetter) and its platform wrapper (LocaleListWrapper, package-private in
 * core), as the compiled form builds them: LocaleSetter(LocaleListWrapper(list)) is LocaleListCompat.wrap(list).
 */
typealias LocaleSetter = LocaleListCompat

/**
 * Only the held list is passed on, so the holder is not kept in the result; the shared name makes
 * this call read like a constructor.
 */
fun LocaleSetter(wrapper: LocaleListWrapper): LocaleListCompat = LocaleListCompat.wrap(wrapper.list)

/** The platform LocaleList that LocaleListCompat wraps. */
class LocaleListWrapper(@JvmField val list: LocaleList)
