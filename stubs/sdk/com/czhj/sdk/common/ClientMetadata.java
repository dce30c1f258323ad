// Stand-in for the Sigmob SDK's (com.czhj.sdk) ClientMetadata: device and app facts read from Android.
package com.czhj.sdk.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class ClientMetadata {
    private static final ClientMetadata INSTANCE = new ClientMetadata();
    private static final String UID = UUID.randomUUID().toString();
    private static Context context;

    /** The SDK keeps the application context of the first view that starts it. */
    public static void init(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static ClientMetadata getInstance() {
        return INSTANCE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** An id made once per process (the stand-in keeps it in memory only). */
    public static String getUid() {
        return UID;
    }

    public String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }

    public int getDensityDpi() {
        return getDisplayMetrics().densityDpi;
    }

    /** ConnectivityManager's type of the active network, -1 when offline. */
    public int getActiveNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    public String getAppPackageName() {
        return context.getPackageName();
    }

    /** A device id derived from the Android id, stable across installs. */
    public String getUDID() {
        String androidId = getAndroidId();
        return androidId == null ? null : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** The IMEI: apps may not read it since Android 10. */
    public String getDeviceId() {
        return "";
    }

    @SuppressLint("HardwareIds")
    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The Google advertising id needs Play services, which the app does not ship. */
    public String getAdvertisingId() {
        return "";
    }

    /** The OAID needs the MSA SDK, which the app does not ship. */
    public String getOAID() {
        return "";
    }

    public int getOrientationInt() {
        return context.getResources().getConfiguration().orientation;
    }
}
