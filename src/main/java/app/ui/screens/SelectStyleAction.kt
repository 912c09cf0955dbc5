package app.ui.screens

// The colour and gradient grids' click (ListItemContent, kinds 2 and 3) under the other name the code gives
// the styled-QR option click: ItemCallback, (viewModel, index, context, kind).
typealias SelectStyleAction = ItemCallback
