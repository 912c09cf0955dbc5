package app.ui2

import androidx.compose.runtime.MutableState

// SensorHolder's fields under the names TorchObserver reads them by: the light sensor, and the
// torch state (the torch switched on by hand keeps the auto-light listener off).
val SensorHolder.sensor get() = lightSensor

val SensorHolder.suspended: MutableState<*> get() = torchState
