/*
 * Read-only aliases that expose SensorHolder's lightSensor and torchState as sensor and suspended.
 */
package app.ui2

import androidx.compose.runtime.MutableState

// SensorHolder's fields under the names TorchObserver reads them by: the light sensor, and the
// state that turns on when the torch is switched off by hand (ActionRunnable op 10), which keeps
// the auto-light listener off.
val SensorHolder.sensor get() = lightSensor

/**
 * The star projection lets readers read the state but not set it through this name.
 */
val SensorHolder.suspended: MutableState<*> get() = torchState
