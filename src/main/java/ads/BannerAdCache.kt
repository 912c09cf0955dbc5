/*
 * A single untyped slot for cached banner content, set and cleared elsewhere.
 */
package ads

/** The cached banner slot content, cleared with the banner singleton when MainActivity finishes. */
object BannerAdCache {
    @JvmField
    var cachedValue: Any? = null
}
