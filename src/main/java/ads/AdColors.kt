/*
 * Exposes the current ad body text size, read anew from AdViews at each access.
 */
package ads

/**
 * The ad layouts' text size under the name the native ad's call-to-action label reads: a packed
 * TextUnit, as the compiled-form code takes it (the ads' body size, AdViews.bodyColor: 16 sp, 18 sp
 * in the enlarged layout).
 */
object AdColors {
    @JvmStatic
    val textColor: Long
        get() = AdViews.bodyColor
}
