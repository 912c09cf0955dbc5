package app.ui.compose

/**
 * The key an item of a list is known by (ScreenContentLambda2 kind 0): the code only compares the
 * item's key with the current one and hands it to the item's click listener, so any value serves.
 */
typealias DataListItemKey = Any
