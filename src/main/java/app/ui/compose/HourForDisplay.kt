@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.material3.hourForDisplay

/** material3's internal TimePickerState.hourForDisplay, reached as the app reached it (DimensionUtils.hourOf). */
internal fun hourForDisplay(state: TimePickerState): Int = state.hourForDisplay
