// Stand-in for the Sigmob SDK's MraidWebView, the ad's WebView joined to its MraidBridge: nothing in the app creates
// either, so it is a plain WebView whose getters answer null (no id, size, bridge, touch listener or view registry).
package com.sigmob.sdk.mraid2;

import android.content.Context;
import android.webkit.WebView;

import com.sigmob.sdk.base.common.AdSize;

import org.json.JSONObject;

import java.util.HashMap;

public class MraidWebView extends WebView {

    public interface ScrollTouchListener {
        void onTouchStart(JSONObject options);

        void onTouchMove(JSONObject options);

        void onTouchEnd(MraidWebView webView, JSONObject options);
    }

    public MraidWebView(Context context) {
        super(context);
    }

    public static HashMap<String, MraidWebView> getMraidWebViews() {
        return null;
    }

    public MraidBridge getMraidBridge() {
        return null;
    }

    public String getUniqueId() {
        return null;
    }

    public AdSize getAdSize() {
        return null;
    }

    public ScrollTouchListener getScrollTouchListener() {
        return null;
    }
}
