// Stand-in for the yao.guang ad SDK: the worker that loads and shows one ad of a slot. The app's slot ids are
// hidden strings, so the stand-in knows no slot and every load fails: load -> onAdFailed, posted on the main
// thread. Nothing is ever loaded, so nothing is shown: show -> onAdShowFailed, posted on the main thread too.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yao.guang.adcore.global.AdInfo;
import com.yao.guang.ext.SimpleAdListenerExt;

public class FeedAdLoader {
    private final AdSlot slot;
    private final AdContainer adContainer;
    private SimpleAdListenerExt listener;
    private boolean released;

    public FeedAdLoader(Activity activity, AdSlot slot, AdContainer adContainer) {
        this(activity, slot, adContainer, null);
    }

    public FeedAdLoader(Activity activity, AdSlot slot, AdContainer adContainer, SimpleAdListenerExt listener) {
        this.slot = slot;
        this.adContainer = adContainer;
        this.listener = listener;
    }

    public void setAdListener(SimpleAdListenerExt listener) {
        this.listener = listener;
    }

    /** null: no ad is ever loaded */
    public AdInfo getAdInfo() {
        return null;
    }

    public AdContainer getAdContainer() {
        return adContainer;
    }

    public void load() {
        post(() -> listener.onAdFailed("no ad for slot '" + slot.position + "'"));
    }

    /** tells a listener that joined after the load that the ad is ready: never, as no ad is ever loaded */
    public void start() {
    }

    public void show(Activity activity) {
        post(() -> listener.onAdShowFailed());
    }

    public void release() {
        released = true;
    }

    private void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!released && listener != null) {
                step.run();
            }
        });
    }
}
