@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package v0

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

/**
 * b0_2 (R8 name) is foundation's LegacyTextFieldState, with the members the code calls: d() its layoutResult
 * (a TextLayoutResultProxy, whose `a` is the TextLayoutResult) and c() its layoutCoordinates.
 */
typealias b0_2 = LegacyTextFieldState

fun b0_2.d(): TextLayoutResultProxy? = layoutResult

fun b0_2.c(): LayoutCoordinates? = layoutCoordinates

val TextLayoutResultProxy.a: TextLayoutResult get() = value
