package app.ui

/**
 * The error-line setters ProductShareAction hands to the product check: StateSetter, which stores each text as
 * it comes for the indexes used there (11 to 14, 18, 19).
 */
typealias ProductStateSetter = StateSetter
