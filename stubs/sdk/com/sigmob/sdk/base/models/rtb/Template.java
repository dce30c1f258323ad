// Stand-in for the Sigmob SDK's rtb Template message; templateId is local and not carried by the builder.
package com.sigmob.sdk.base.models.rtb;

public class Template {
    public Integer type;
    public byte[] context;
    public Integer templateId;

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.context = context;
        return builder;
    }

    public static final class Builder {
        public Integer type;
        public byte[] context;

        public Builder context(byte[] context) {
            this.context = context;
            return this;
        }

        public Template build() {
            Template template = new Template();
            template.type = type;
            template.context = context;
            return template;
        }
    }
}
