/*
 * Caps a trace section label at 127 characters: a 200-character label keeps its first 127, and
 * shorter labels pass unchanged.
 */
package tracing

/** androidx.tracing's section-label check: a trace section label is cut to the 127 characters systrace takes. */
object LabelContent {
    fun sectionLabel(label: String): String = if (label.length <= 127) label else label.substring(0, 127)
}
