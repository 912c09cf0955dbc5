/*
 * Holds three independent boolean flows, one per main-screen dialog. Collectors show a dialog
 * while its flow is true. Other code raises a flag, and the matching dismiss method sets it back
 * to false.
 */
package com.briletia.qr.barcode.scanner.reader.generator.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Which of the main screen's dialogs is open: exit, rate and update. Each shows while its flag
 * is true and closes through its dismiss call.
 */
class DialogViewModel : ViewModel() {

    companion object {
        // The accessors keep the first instance here and hand it out from then on.
        @JvmField
        var instance: DialogViewModel? = null
    }

    /**
     * All flags start false, so no dialog opens until a caller raises one.
     */
    val showExitDialog = MutableStateFlow(false)
    val showRateDialog = MutableStateFlow(false)
    val showUpdateDialog = MutableStateFlow(false)

    fun dismissExitDialog() {
        showExitDialog.value = false
    }

    fun dismissRateDialog() {
        showRateDialog.value = false
    }

    fun dismissUpdateDialog() {
        showUpdateDialog.value = false
    }
}
