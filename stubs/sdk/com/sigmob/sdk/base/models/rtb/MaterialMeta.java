// Stand-in for the Sigmob SDK's rtb MaterialMeta message, an ad's creative: its only caller, MraidBridge, is never
// created by the app, so it holds nothing and its builder has only the fields MraidBridge reads (never filled).
package com.sigmob.sdk.base.models.rtb;

public class MaterialMeta {

    public Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Template main_template;
        public Template sub_template;

        public Builder main_template(Template template) {
            return this;
        }

        public Builder sub_template(Template template) {
            return this;
        }

        public Builder html_snippet(byte[] snippet) {
            return this;
        }

        public MaterialMeta build() {
            return new MaterialMeta();
        }
    }
}
