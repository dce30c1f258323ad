// Stand-in for the Kuaishou content SDK's drama (tube) page (com.kwad.sdk.api.KsTubePage): the reward callback
// that KSDramaListener.showAdIfNeeded hands on.
package com.kwad.sdk.api;

public interface KsTubePage {

    interface RewardCallback {
        void onRewardVerify();
    }
}
