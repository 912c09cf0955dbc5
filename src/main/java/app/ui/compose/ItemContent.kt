package app.ui.compose

import androidx.compose.material3.SnackbarVisuals

// Invented name of material3's SnackbarVisuals: ItemKey is the code's copy of material3's SnackbarDataImpl
// (visuals plus the continuation that SnackbarHostState.showSnackbar waits on).
typealias ItemContent = SnackbarVisuals
