/*
 * Plain holder that keeps the sensor manager, the light sensor, its listener and the torch state
 * together as one value. It has no behavior of its own.
 */
package app.ui2;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.compose.runtime.MutableState;

public final class SensorHolder {
    public final SensorManager sensorManager;
    public final LightSensorListener listener;
    public final Sensor lightSensor;
    public final MutableState torchState;

    public SensorHolder(SensorManager sensorManager, LightSensorListener listener, Sensor lightSensor, MutableState torchState) {
        this.sensorManager = sensorManager;
        this.listener = listener;
        this.lightSensor = lightSensor;
        this.torchState = torchState;
    }
}
