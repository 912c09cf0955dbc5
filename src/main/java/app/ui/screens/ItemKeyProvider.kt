package app.ui.screens

// The lazy grids' content-type lambda under the other name the code gives it (GridItemsContent's colour and
// gradient grids): ListItemLambda, (items, variant).
typealias ItemKeyProvider = ListItemLambda
