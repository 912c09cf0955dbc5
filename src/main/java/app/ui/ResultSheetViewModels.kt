/*
 * Two composable getters that forward to the shared view-model accessors, so each caller gets the
 * instance those accessors keep.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.qrcode.BarcodeViewModel
import app.ui.compose.adsViewModel
import viewmodel.AdsViewModel

// The view models the scan result sheet (resultSheet) reads, under the names it calls them by: the
// accessors that keep the first instance in its static field.

@Composable
fun rememberAdsViewModel(): AdsViewModel = adsViewModel()

@Composable
fun rememberBarcodeViewModel(): BarcodeViewModel = getBarcodeViewModel()
