// Stand-in for the Sigmob SDK's rtb SlotAdSetting message: its only caller, MraidBridge, is never created by the
// app and reads none of its settings, so it holds nothing and only copies itself through its builder.
package com.sigmob.sdk.base.models.rtb;

public class SlotAdSetting {

    public Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public SlotAdSetting build() {
            return new SlotAdSetting();
        }
    }
}
