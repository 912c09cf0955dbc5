// Stand-in for the styled-QR library's option scopes, under the R8 names the app calls (called members only,
// written from the app's calls). Each wraps the options being built.
package e4

import f4.n_2
import qrstyle.QrOptions

/** Background scope: a sets the background colour. */
class a_2(private val options: QrOptions) {
    fun a(color: n_2) { options.background = color }
}

/** Colours scope: a sets the colour of the dark modules. */
class b_2(private val options: QrOptions) {
    fun a(color: n_2) { options.dark = color }
}

/** Logo scope: a is the options, whose field f holds the logo. */
class c_2(@JvmField val a: QrOptions)
