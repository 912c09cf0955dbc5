/*
 * Names the four main tabs and the unlock screen shown over them.
 */
package app.util

/**
 * The main screen's tabs, and the unlock screen that can stand over them.
 */
enum class Screen {
    SCAN,
    CREATE,
    HISTORY,
    SETTINGS,
    UNLOCK_PERSONALIZED_QR_SCREEN
}
