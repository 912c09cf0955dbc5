package B0

import androidx.compose.material3.SnackbarVisuals

// R8 name of material3's SnackbarVisuals (what SnackbarHostState.showSnackbar takes; ExclusiveRunner).
typealias Z4_2 = SnackbarVisuals
