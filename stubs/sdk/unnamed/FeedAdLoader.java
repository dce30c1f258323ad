// Stand-in for the yao.guang ad SDK: the worker that loads and shows one ad of a slot. Nothing real is shown:
// a splash or feed ad is a blank view in its container, a video plays at once to its end. Every callback is
// posted on the main thread: load -> onAdLoaded (onAdFailed for an unknown or empty slot), show -> onAdShowed
// -> the video/reward callbacks of its kind -> onAdClosed (a feed ad stays until it is released).
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.yao.guang.adcore.global.AdInfo;
import com.yao.guang.adcore.global.AdSourceType;
import com.yao.guang.ext.SimpleAdListenerExt;

import java.util.HashSet;
import java.util.Set;

public class FeedAdLoader {
    /** slots that have shown an ad in this process */
    private static final Set<String> SHOWN = new HashSet<>();

    private final Activity activity;
    private final AdSlot slot;
    private final AdContainer adContainer;
    private SimpleAdListenerExt listener;
    private AdInfo adInfo;
    private View adView;
    private boolean shown;
    private boolean released;

    public FeedAdLoader(Activity activity, AdSlot slot, AdContainer adContainer) {
        this(activity, slot, adContainer, null);
    }

    public FeedAdLoader(Activity activity, AdSlot slot, AdContainer adContainer, SimpleAdListenerExt listener) {
        this.activity = activity;
        this.slot = slot;
        this.adContainer = adContainer;
        this.listener = listener;
    }

    public void setAdListener(SimpleAdListenerExt listener) {
        this.listener = listener;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public AdContainer getAdContainer() {
        return adContainer;
    }

    public void load() {
        post(() -> {
            AdSourceType type = slot.type();
            if (type == null || activity == null) {
                listener.onAdFailed(type == null ? "no ad for slot '" + slot.position + "'" : "no activity");
            } else {
                adInfo = new AdInfo(slot.ecpm(), type, SHOWN.contains(slot.position));
                listener.onAdLoaded();
            }
        });
    }

    /** tells a listener that joined after the load that the ad is ready */
    public void start() {
        post(() -> {
            if (adInfo != null && !shown) {
                listener.onAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        if (adInfo == null || shown || released || activity.isFinishing()) {
            post(() -> listener.onAdShowFailed());
            return;
        }
        shown = true;
        SHOWN.add(slot.position);
        AdSourceType type = adInfo.getSourceType();
        if ((type == AdSourceType.SPLASH || type == AdSourceType.FEED) && adContainer != null
                && adContainer.viewGroup != null) {
            adView = new View(activity);
            adView.setContentDescription("ad " + slot.position);
            adContainer.viewGroup.addView(adView);
        }
        switch (type) {
            case REWARD_VIDEO:
                play(() -> listener.onAdShowed(), () -> listener.onVideoFinish(), () -> listener.onRewardFinish(),
                        () -> listener.onStimulateSuccess(), this::close);
                break;
            case FULL_VIDEO:
                play(() -> listener.onAdShowed(), () -> listener.onVideoFinish(), this::close);
                break;
            case FEED:
                play(() -> listener.onAdShowed(), () -> listener.onVideoFinish());
                break;
            default:
                play(() -> listener.onAdShowed(), this::close);
        }
    }

    public void release() {
        released = true;
        removeAdView();
    }

    private void close() {
        removeAdView();
        listener.onAdClosed();
    }

    private void removeAdView() {
        if (adView != null && adView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }

    /** runs the steps one main-thread turn after another, until the ad is released */
    private void play(Runnable... steps) {
        play(steps, 0);
    }

    private void play(Runnable[] steps, int i) {
        if (i < steps.length) {
            post(() -> {
                steps[i].run();
                play(steps, i + 1);
            });
        }
    }

    private void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!released && listener != null) {
                step.run();
            }
        });
    }
}
