// Stand-in for the Sigmob SDK's MraidWebView: the ad's WebView, known by a unique id, joined to its MraidBridge.
// The name under which the SDK exposes the bridge to the page's JavaScript is not known here, so the stand-in
// does not expose it: no page reaches the bridge.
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

    /** Joins the bridge to this view. */
    public void setMraidBridge(MraidBridge bridge) {
        mraidBridge = bridge;
        bridge.setWebView(this);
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
        super.destroy();
    }
}
