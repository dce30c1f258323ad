// Stand-in for the Sigmob SDK's rtb Ad message: its only caller, MraidBridge, is never created by the app, so it
// has only the fields MraidBridge reads (never filled) and a builder that carries nothing.
package com.sigmob.sdk.base.models.rtb;

import java.util.List;

public class Ad {
    public List<MaterialMeta> materials;
    public String vid;
    public Boolean forbiden_parse_landingpage;

    public Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        public Builder materials(List<MaterialMeta> materials) {
            return this;
        }

        public Ad build() {
            return new Ad();
        }
    }
}
