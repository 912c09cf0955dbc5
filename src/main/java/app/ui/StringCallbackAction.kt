/*
 * Passes value to callback when invoked; kinds 2 and 3 accept null, other kinds throw on null.
 */
package app.ui

class StringCallbackAction(
    val callback: (String?) -> Unit,
    val value: String?,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            2, 3 -> callback(value)
            else -> callback(value!!)
        }
    }
}
