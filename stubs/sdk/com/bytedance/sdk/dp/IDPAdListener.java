// Stand-in for the Pangle content SDK's draw-feed ad listener (com.bytedance.sdk.dp.IDPAdListener): the callbacks
// VideoFragment's listener overrides; the empty draw feed never calls them.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {
    public void onDPAdPlayStart(Map<String, Object> map) {}
    public void onDPAdPlayComplete(Map<String, Object> map) {}
    public void onDPAdPlayContinue(Map<String, Object> map) {}
    public void onDPAdPlayPause(Map<String, Object> map) {}
    public void onDPAdShow(Map<String, Object> map) {}
    public void onDPAdClicked(Map<String, Object> map) {}
    public void onSkippedVideo(Map<String, Object> map) {}
    public void onRewardVerify(Map<String, Object> map) {}
}
