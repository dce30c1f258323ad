// Stand-in for the Sigmob SDK's rtb Template message: its only caller, MraidBridge, is never created by the app,
// so it has only the fields MraidBridge reads (never filled) and a builder that carries nothing.
package com.sigmob.sdk.base.models.rtb;

public class Template {
    public Integer type;
    public Integer templateId;

    public Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        public Builder context(byte[] context) {
            return this;
        }

        public Template build() {
            return new Template();
        }
    }
}
