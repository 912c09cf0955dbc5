/*
 * Adds two readers to foundation's internal LegacyTextFieldState, reached through the file-wide
 * suppressions: the current text layout and its coordinates.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package v0

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

/**
 * b0_2 (R8 name) is foundation's LegacyTextFieldState, with the members the code calls: d() its layoutResult
 * (a TextLayoutResultProxy, whose `a` is the TextLayoutResult; the proxy is internal to foundation, so d() hands
 * out [LayoutResultProxy], holding the same TextLayoutResult) and c() its layoutCoordinates.
 */
typealias b0_2 = LegacyTextFieldState

/**
 * Returns null until a layout exists. Otherwise each call wraps the current TextLayoutResult in a
 * new LayoutResultProxy, so two calls give distinct objects.
 */
fun b0_2.d(): LayoutResultProxy? = layoutResult?.let { LayoutResultProxy(it.value) }

fun b0_2.c(): LayoutCoordinates? = layoutCoordinates

/** TextLayoutResultProxy as the code reads it: `a` is its value, the TextLayoutResult. */
class LayoutResultProxy(@JvmField val a: TextLayoutResult)
