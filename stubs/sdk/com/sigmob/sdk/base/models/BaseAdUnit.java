// Stand-in for the Sigmob SDK's BaseAdUnit: one ad of a bid response with its own macros and trackers.
package com.sigmob.sdk.base.models;

import com.sigmob.sdk.base.common.AdTracker;
import com.sigmob.sdk.base.common.MacroCommon;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.sdk.base.models.rtb.AndroidMarket;
import com.sigmob.sdk.base.models.rtb.BiddingResponse;
import com.sigmob.sdk.base.models.rtb.SlotAdSetting;
import com.sigmob.sdk.base.models.rtb.Template;
import com.sigmob.sdk.base.models.rtb.WXProgramRes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseAdUnit {
    public Template scene;
    public SlotAdSetting slotAdSetting;
    public BiddingResponse bidding_response;
    public String uid;
    public Integer expiration_time;
    public Ad ad;
    public String request_id;
    public LoadAdRequest adRequest;
    public String deeplink_url;
    public String landing_page;
    public AndroidMarket android_market;
    public int interaction_type;
    public WXProgramRes wx_program_res;
    public boolean skip_sigmob_browser;
    public final Map<String, List<AdTracker>> trackers = new HashMap<>();
    private final MacroCommon macroCommon = new MacroCommon();

    public Ad getAd() {
        return ad;
    }

    public String getRequestId() {
        return request_id;
    }

    public MacroCommon getMacroCommon() {
        return macroCommon;
    }

    public LoadAdRequest getAdRequest() {
        return adRequest;
    }

    public List<AdTracker> getAdTracker(String event) {
        return trackers.get(event);
    }

    public String getDeeplinkUrl() {
        return deeplink_url;
    }

    public String getLanding_page() {
        return landing_page;
    }

    public AndroidMarket getAndroidMarket() {
        return android_market;
    }

    public int getInteractionType() {
        return interaction_type;
    }

    public WXProgramRes getWXProgramRes() {
        return wx_program_res;
    }

    public boolean isSkipSigmobBrowser() {
        return skip_sigmob_browser;
    }
}
