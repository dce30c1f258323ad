// Stand-in for the Sigmob SDK's BaseAdUnit, one ad of a bid response: its only caller, MraidBridge, is never
// created by the app, so it carries only the fields MraidBridge reads and its getters answer null, 0 or false
// (an empty macro table for the macros).
package com.sigmob.sdk.base.models;

import com.sigmob.sdk.base.common.AdTracker;
import com.sigmob.sdk.base.common.MacroCommon;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.sdk.base.models.rtb.AndroidMarket;
import com.sigmob.sdk.base.models.rtb.BiddingResponse;
import com.sigmob.sdk.base.models.rtb.SlotAdSetting;
import com.sigmob.sdk.base.models.rtb.Template;
import com.sigmob.sdk.base.models.rtb.WXProgramRes;

import java.util.List;

public class BaseAdUnit {
    public Template scene;
    public SlotAdSetting slotAdSetting;
    public BiddingResponse bidding_response;
    public String uid;
    public Integer expiration_time;

    public Ad getAd() {
        return null;
    }

    public String getRequestId() {
        return null;
    }

    public MacroCommon getMacroCommon() {
        return new MacroCommon();
    }

    public LoadAdRequest getAdRequest() {
        return null;
    }

    public List<AdTracker> getAdTracker(String event) {
        return null;
    }

    public String getDeeplinkUrl() {
        return null;
    }

    public String getLanding_page() {
        return null;
    }

    public AndroidMarket getAndroidMarket() {
        return null;
    }

    public int getInteractionType() {
        return 0;
    }

    public WXProgramRes getWXProgramRes() {
        return null;
    }

    public boolean isSkipSigmobBrowser() {
        return false;
    }
}
