// Stand-in for the Sigmob SDK's rtb BidResponse message, which the bridge hands to the ad's JS.
package com.sigmob.sdk.base.models.rtb;

import java.util.ArrayList;
import java.util.List;

public class BidResponse {
    public Template scene;
    public SlotAdSetting slot_ad_setting;
    public BiddingResponse bidding_response;
    public String request_id;
    public String uid;
    public Integer expiration_time;
    public List<Ad> ads = new ArrayList<>();

    public static final class Builder {
        private final BidResponse response = new BidResponse();

        public Builder scene(Template scene) {
            response.scene = scene;
            return this;
        }

        public Builder slot_ad_setting(SlotAdSetting setting) {
            response.slot_ad_setting = setting;
            return this;
        }

        public Builder bidding_response(BiddingResponse biddingResponse) {
            response.bidding_response = biddingResponse;
            return this;
        }

        public Builder request_id(String requestId) {
            response.request_id = requestId;
            return this;
        }

        public Builder uid(String uid) {
            response.uid = uid;
            return this;
        }

        public Builder expiration_time(Integer expirationTime) {
            response.expiration_time = expirationTime;
            return this;
        }

        public Builder ads(List<Ad> ads) {
            response.ads = ads;
            return this;
        }

        public BidResponse build() {
            return response;
        }
    }
}
