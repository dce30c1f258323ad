// Stand-in for the Pangle short-drama SDK's player listener (com.bytedance.sdk.djx.IDJXDramaListener).
package com.bytedance.sdk.djx;

import java.util.Map;

public abstract class IDJXDramaListener {
    /** A new episode is on screen. */
    public void onDJXPageChange(int index, Map<String, Object> map) {}
    public void onDJXVideoPlay(Map<String, Object> map) {}
    public void onDJXVideoPause(Map<String, Object> map) {}
    public void onDJXVideoContinue(Map<String, Object> map) {}
    public void onDJXVideoCompletion(Map<String, Object> map) {}
}
