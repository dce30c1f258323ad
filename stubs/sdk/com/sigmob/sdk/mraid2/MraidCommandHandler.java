// Stand-in for the Sigmob SDK's MraidCommandHandler: the "motion" command. subEvent "start" listens to the
// accelerometer and reports each shake stronger than args.threshold (m/s^2 beyond gravity) to the ad's JS
// as a motionChanged event of args.type; subEvent "stop" ends it.
package com.sigmob.sdk.mraid2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import org.json.JSONObject;

import java.util.HashMap;

public class MraidCommandHandler implements SensorEventListener {
    private static final long MIN_INTERVAL_MS = 1000;

    private final MraidBridge bridge;
    private String motionType = "shake";
    private double threshold = 15;
    private long lastReportMs;
    private SensorManager sensorManager;

    public MraidCommandHandler(MraidBridge bridge) {
        this.bridge = bridge;
    }

    public void handle(JSONObject command) {
        JSONObject args = command.optJSONObject("args");
        if (args != null) {
            motionType = args.optString("type", motionType);
            threshold = args.optDouble("threshold", threshold);
        }
        MraidWebView webView = bridge.getWebView();
        if (webView == null) {
            return;
        }
        if (sensorManager == null) {
            sensorManager = (SensorManager) webView.getContext().getSystemService(Context.SENSOR_SERVICE);
        }
        sensorManager.unregisterListener(this);
        if ("start".equals(command.optString("subEvent"))) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double force = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
        long now = System.currentTimeMillis();
        if (force < threshold || now - lastReportMs < MIN_INTERVAL_MS) {
            return;
        }
        lastReportMs = now;
        HashMap<String, Object> values = new HashMap<>();
        values.put("x", x);
        values.put("y", y);
        values.put("z", z);
        bridge.sendCustomEvent(motionType, "trigger", values);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
