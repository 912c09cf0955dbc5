package B0

import androidx.compose.material3.SnackbarHostState

/** R8's name for material3's SnackbarHostState (UrlCard takes the result sheet's host with its scope). */
typealias b5_2 = SnackbarHostState
