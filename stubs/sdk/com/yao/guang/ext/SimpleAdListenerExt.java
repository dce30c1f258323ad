// Stand-in for the yao.guang ad SDK: the ad listener with every callback empty, for overriding.
package com.yao.guang.ext;

import unnamed.AdErrorInfo;
import unnamed.AdRewardInfo;

public class SimpleAdListenerExt {
    public void onAdLoaded() {}

    public void onAdFailed(String msg) {}

    public void onAdShowFailed() {}

    public void onAdShowFailed(AdErrorInfo errorInfo) {}

    public void onAdShowed() {}

    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onVideoFinish() {}

    public void onRewardFinish() {}

    public void onSkippedVideo() {}

    public void onStimulateSuccess() {}

    public void onStimulateFail(AdErrorInfo errorInfo) {}

    public void onAdExtraReward(AdRewardInfo info) {}
}
