package app.util

object AppUtils {
    /**
     * A var, so the language manager used for the ad counters can be replaced at runtime.
     */
    var languageManager = LanguageManager
}
