// Stand-in for the Pangle content SDK's draw-feed parameters (com.bytedance.sdk.dp.DPWidgetDrawParams): the empty
// draw feed reports to no listener (its only host, VideoFragment, never appears), so the params keep none.
package com.bytedance.sdk.dp;

public final class DPWidgetDrawParams {

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener listener) {
        return this;
    }
}
