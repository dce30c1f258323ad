// Stand-in for the Sigmob SDK's rtb MaterialMeta message: an ad's creative.
package com.sigmob.sdk.base.models.rtb;

public class MaterialMeta {
    public Template main_template;
    public Template sub_template;
    public byte[] html_snippet;

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.main_template = main_template;
        builder.sub_template = sub_template;
        builder.html_snippet = html_snippet;
        return builder;
    }

    public static final class Builder {
        public Template main_template;
        public Template sub_template;
        public byte[] html_snippet;

        public Builder main_template(Template template) {
            main_template = template;
            return this;
        }

        public Builder sub_template(Template template) {
            sub_template = template;
            return this;
        }

        public Builder html_snippet(byte[] snippet) {
            html_snippet = snippet;
            return this;
        }

        public MaterialMeta build() {
            MaterialMeta meta = new MaterialMeta();
            meta.main_template = main_template;
            meta.sub_template = sub_template;
            meta.html_snippet = html_snippet;
            return meta;
        }
    }
}
