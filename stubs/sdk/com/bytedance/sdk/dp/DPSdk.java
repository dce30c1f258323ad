// Stand-in for the Pangle content (short-video) SDK entry point (com.bytedance.sdk.dp.DPSdk): start() reports
// success at once and the factory makes the empty draw feed, since VideoFragment, its only caller, never appears.
package com.bytedance.sdk.dp;

public final class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private DPSdk() {
    }

    public static void start(StartListener listener) {
        listener.onStartComplete(true, "success");
    }

    public static IDPWidgetFactory factory() {
        return params -> new DPDrawFragment();
    }
}
