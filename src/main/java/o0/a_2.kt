/*
 * a(message) never returns: it always throws IllegalArgumentException with that message, so its
 * type is Nothing.
 */
package o0

// R8 name of compose-foundation's internal InlineClassHelper: a(message) throws the IllegalArgumentException
// of a failed argument check (Modifier.weight's "invalid weight").
object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
