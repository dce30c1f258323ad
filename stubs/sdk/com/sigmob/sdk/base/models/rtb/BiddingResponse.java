// Stand-in for the Sigmob SDK's rtb BiddingResponse message: its only caller, MraidBridge, is never created by the
// app and reads none of its fields, so it holds nothing and only copies itself through its builder.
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
