// Stand-in for the Sigmob SDK's rtb BiddingResponse message (the app reads none of its fields).
package com.sigmob.sdk.base.models.rtb;

public class BiddingResponse {

    public Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public BiddingResponse build() {
            return new BiddingResponse();
        }
    }
}
