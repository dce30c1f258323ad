// Stand-in for the Sigmob SDK's (com.czhj.sdk) ClientMetadata, the device and app facts: its only caller,
// MraidBridge, is never created by the app, so it reads nothing from the device and answers null, 0 or empty metrics.
package com.czhj.sdk.common;

import android.util.DisplayMetrics;

public class ClientMetadata {
    private static final ClientMetadata INSTANCE = new ClientMetadata();

    public static ClientMetadata getInstance() {
        return INSTANCE;
    }

    public static String getDeviceModel() {
        return null;
    }

    public static String getDeviceOsVersion() {
        return null;
    }

    public static String getUid() {
        return null;
    }

    public String getAppVersion() {
        return null;
    }

    public DisplayMetrics getDisplayMetrics() {
        return new DisplayMetrics();
    }

    public int getDensityDpi() {
        return 0;
    }

    public int getActiveNetworkType() {
        return 0;
    }

    public String getAppPackageName() {
        return null;
    }

    public String getUDID() {
        return null;
    }

    public String getDeviceId() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public String getAdvertisingId() {
        return null;
    }

    public String getOAID() {
        return null;
    }

    public int getOrientationInt() {
        return 0;
    }
}
