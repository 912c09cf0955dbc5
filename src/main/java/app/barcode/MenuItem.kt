package app.barcode

/**
 * A tab of the main screen's bottom bar and side rail: its title ([title], a string id), its
 * route ([label]) and its icon ([icon], a drawable id).
 */
data class MenuItem(val title: Int, val label: String, val icon: Int)
