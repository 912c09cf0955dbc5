package B0

import androidx.compose.material3.DatePickerState

// R8 name of material3's DatePickerState (the state B0.L1_2.b's date picker shows).
typealias N1_2 = DatePickerState
