// Stand-in for the Sigmob SDK's (com.czhj.sdk) logger.
package com.czhj.sdk.logger;

import android.util.Log;

public class SigmobLog {
    private static final String TAG = "SigmobLog";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String message, Throwable th) {
        Log.e(TAG, message, th);
    }
}
