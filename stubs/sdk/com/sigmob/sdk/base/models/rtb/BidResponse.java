// Stand-in for the Sigmob SDK's rtb BidResponse message: its only caller, MraidBridge, is never created by the app,
// so it holds nothing and its builder carries nothing.
package com.sigmob.sdk.base.models.rtb;

import java.util.List;

public class BidResponse {

    public static final class Builder {

        public Builder scene(Template scene) {
            return this;
        }

        public Builder slot_ad_setting(SlotAdSetting setting) {
            return this;
        }

        public Builder bidding_response(BiddingResponse biddingResponse) {
            return this;
        }

        public Builder request_id(String requestId) {
            return this;
        }

        public Builder uid(String uid) {
            return this;
        }

        public Builder expiration_time(Integer expirationTime) {
            return this;
        }

        public Builder ads(List<Ad> ads) {
            return this;
        }

        public BidResponse build() {
            return new BidResponse();
        }
    }
}
