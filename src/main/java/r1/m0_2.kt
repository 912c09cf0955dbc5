package r1

import androidx.compose.ui.platform.ComposeView

/** R8's name for ComposeView (the Android view a native-ad slot hosts its Compose content in). */
typealias m0_2 = ComposeView
