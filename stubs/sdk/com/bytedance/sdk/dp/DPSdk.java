// Stand-in for the Pangle content (short-video) SDK entry point (com.bytedance.sdk.dp.DPSdk): start() and the
// widget factory. Its videos are the episodes of the drama catalogue that the DJX stand-in reads.
package com.bytedance.sdk.dp;

import com.bytedance.sdk.djx.DramaCatalogue;

public final class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private static volatile boolean sStarted;

    private DPSdk() {
    }

    public static void start(StartListener listener) {
        sStarted = !DramaCatalogue.load().isEmpty();
        if (listener != null) {
            listener.onStartComplete(sStarted, sStarted ? "success" : "catalogue not found");
        }
    }

    public static boolean isStartSuccess() {
        return sStarted;
    }

    public static IDPWidgetFactory factory() {
        return DPDrawFragment::new;
    }
}
