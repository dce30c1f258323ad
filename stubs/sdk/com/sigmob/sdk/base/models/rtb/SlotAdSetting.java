// Stand-in for the Sigmob SDK's rtb SlotAdSetting message (the app reads none of its settings).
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
