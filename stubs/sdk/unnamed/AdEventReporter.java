// Stand-in for the yao.guang ad SDK's AdEventReporter: the common parameters its H5 pages and reports carry.
package unnamed;

import android.os.Build;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.TimeZone;

public final class AdEventReporter {

    private AdEventReporter() {
    }

    /** A new object each call, so callers may add their own fields. */
    public static JSONObject getCommonParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("platform", "android");
            params.put("phoneType", Build.MODEL);
            params.put("brand", Build.BRAND);
            params.put("sysVersion", Build.VERSION.RELEASE);
            params.put("sdkInt", Build.VERSION.SDK_INT);
            params.put("language", Locale.getDefault().toString());
            params.put("timezone", TimeZone.getDefault().getID());
            params.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return params;
    }

    /** An ad event seen outside the SDK (a content SDK's own ad): with no ad backend here, it goes to the log. */
    public static void report(String action, String positionName, String adSource, String adId) {
        Log.i("AdEventReporter", action + " " + positionName + " " + adSource + " " + adId + " " + getCommonParams());
    }
}
