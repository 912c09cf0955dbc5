package B0

import androidx.compose.material3.TextFieldLabelPosition

/** B0.E5 (R8 name) is material3's TextFieldLabelPosition, where a text field's label sits. */
typealias E5 = TextFieldLabelPosition
