/*
 * A no-argument callback whose invoke returns the Int 2, boxed as Any, whatever kind it was built
 * with.
 */
package q4

/**
 * q4.a_2 (R8 name): the app's merged no-argument lambda class, picked by [kind]. The only kind the code
 * creates is 9, the Create screen's pager page count (QrActions.MainContent: its two tabs, "QR CODE" and
 * "BARCODE").
 */
class a_2(@JvmField val kind: Int) : P4.a_2 {
    override fun invoke(): Any? = 2
}
