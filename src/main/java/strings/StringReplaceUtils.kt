/*
 * Replaces every occurrence, case-sensitively; e.g. replace("a-b-c", "-", "+") gives "a+b+c".
 */
package strings

/** StringReplaceUtils (invented name): kotlin-stdlib's String.replace(oldValue, newValue). */
object StringReplaceUtils {
    @JvmStatic fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
