/*
 * Writes error messages to Android's log under one fixed tag.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private static final String TAG = "unnamed";

    private Logger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
