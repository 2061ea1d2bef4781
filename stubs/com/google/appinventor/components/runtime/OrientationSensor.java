// Stand-in for App Inventor's OrientationSensor: follows the device's orientation sensor. Angle
// is the direction of the tilt in degrees, atan2(pitch, roll), 0 before any reading. It stops
// following the sensor when the screen is destroyed.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensor implements Component, SensorEventListener, Form.OnDestroyListener {
    private final SensorManager sensors;
    private float pitch;
    private float roll;

    @SuppressWarnings("deprecation")
    public OrientationSensor(Form form) {
        sensors = (SensorManager) form.getSystemService(Context.SENSOR_SERVICE);
        sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
        form.registerForOnDestroy(this);
    }

    public float Angle() {
        return (float) Math.toDegrees(Math.atan2(pitch, roll));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        pitch = event.values[1];
        roll = event.values[2];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        sensors.unregisterListener(this);
    }
}
