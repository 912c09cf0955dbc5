/*
 * Forwards a new string to onChange only when maxLength is null or the length is at most
 * maxLength; longer input is dropped. After forwarding, it calls onLimitReached if the string is
 * non-empty and errorText is not null. kind 0 and every other kind run the same steps.
 */
package app.ui.components

class TextLimitHandler(
    @JvmField val maxLength: Int?,
    @JvmField val onChange: P4.c_2,
    @JvmField val errorText: String?,
    @JvmField val onLimitReached: P4.a_2,
    @JvmField val kind: Int
) : P4.c_2 {
    override fun invoke(o: Any?): Any? {
        val newValue = o as String
        when (kind) {
            0 -> {
                val limit = maxLength
                // Example: maxLength 5 forwards "hello" (length 5) and drops "hello!" (length 6).
                // An empty string is always forwarded but never triggers onLimitReached.
                if (limit == null || newValue.length <= limit) {
                    onChange.invoke(newValue)
                    if (newValue.length > 0 && errorText != null) onLimitReached.invoke()
                }
            }
            else -> {
                val limit = maxLength
                if (limit == null || newValue.length <= limit) {
                    onChange.invoke(newValue)
                    if (newValue.length > 0 && errorText != null) onLimitReached.invoke()
                }
            }
        }
        return B4.p_2.a
    }
}
