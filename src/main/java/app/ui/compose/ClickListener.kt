package app.ui.compose

/** The click listener a list item calls with its key ([DataListItemKey]), through ActionCallback kind 0. */
typealias ClickListener = (DataListItemKey) -> Unit
