// Stand-in for the Sigmob SDK's MraidWebView: the ad's WebView, known by a unique id, that exposes its
// MraidBridge to the page's JavaScript.
package com.sigmob.sdk.mraid2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

import com.czhj.sdk.common.ClientMetadata;
import com.sigmob.sdk.base.common.AdSize;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.UUID;

public class MraidWebView extends WebView {
    /** The name under which the page's JS reaches {@link MraidBridge.JsBridge}. */
    public static final String JS_INTERFACE_NAME = "sigmobMraidBridge";

    private static final HashMap<String, MraidWebView> mraidWebViews = new HashMap<>();

    public interface ScrollTouchListener {
        void onTouchStart(JSONObject options);

        void onTouchMove(JSONObject options);

        void onTouchEnd(MraidWebView webView, JSONObject options);
    }

    private final String uniqueId = UUID.randomUUID().toString();
    private MraidBridge mraidBridge;
    private AdSize adSize;
    private ScrollTouchListener scrollTouchListener;

    @SuppressLint("SetJavaScriptEnabled")
    public MraidWebView(Context context) {
        super(context);
        ClientMetadata.init(context);
        getSettings().setJavaScriptEnabled(true);
        mraidWebViews.put(uniqueId, this);
    }

    /** Joins the bridge to this view and registers its JS entry points. */
    @SuppressLint("AddJavascriptInterface")
    public void setMraidBridge(MraidBridge bridge) {
        mraidBridge = bridge;
        bridge.setWebView(this);
        addJavascriptInterface(new MraidBridge.JsBridge(bridge), JS_INTERFACE_NAME);
    }

    public MraidBridge getMraidBridge() {
        return mraidBridge;
    }

    public static HashMap<String, MraidWebView> getMraidWebViews() {
        return mraidWebViews;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public ScrollTouchListener getScrollTouchListener() {
        return scrollTouchListener;
    }

    public void setScrollTouchListener(ScrollTouchListener listener) {
        scrollTouchListener = listener;
    }

    @Override
    public void destroy() {
        mraidWebViews.remove(uniqueId);
        removeJavascriptInterface(JS_INTERFACE_NAME);
        super.destroy();
    }
}
