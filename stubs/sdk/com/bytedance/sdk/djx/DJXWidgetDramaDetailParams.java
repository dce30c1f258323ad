// Stand-in for the Pangle short-drama SDK's player parameters (com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams,
// kept in the SDK's root package here): the drama, its episode to start from (drama.index) and the listener.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;

public final class DJXWidgetDramaDetailParams {
    final DJXDrama mDrama;
    IDJXDramaListener mListener;

    private DJXWidgetDramaDetailParams(DJXDrama drama) {
        mDrama = drama;
    }

    public static DJXWidgetDramaDetailParams obtain(DJXDrama drama) {
        return new DJXWidgetDramaDetailParams(drama);
    }

    public DJXWidgetDramaDetailParams listener(IDJXDramaListener listener) {
        mListener = listener;
        return this;
    }
}
