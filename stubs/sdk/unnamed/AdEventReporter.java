// Stand-in for the yao.guang ad SDK's AdEventReporter: the common parameters its H5 pages and reports carry.
// The stand-in knows none of their names, so it hands out none.
package unnamed;

import android.util.Log;

import org.json.JSONObject;

public final class AdEventReporter {

    private AdEventReporter() {
    }

    /** A new object each call, so callers may add their own fields. */
    public static JSONObject getCommonParams() {
        return new JSONObject();
    }

    /** An ad event seen outside the SDK (a content SDK's own ad): with no ad backend here, it goes to the log. */
    public static void report(String action, String positionName, String adSource, String adId) {
        Log.i("AdEventReporter", action + " " + positionName + " " + adSource + " " + adId);
    }
}
