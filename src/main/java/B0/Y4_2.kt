package B0

// R8 name of material3's SnackbarDataImpl (visuals plus continuation), which the tree holds as app.ui.compose.ItemKey.
typealias Y4_2 = app.ui.compose.ItemKey
