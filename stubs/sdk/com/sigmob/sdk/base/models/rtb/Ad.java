// Stand-in for the Sigmob SDK's rtb Ad message.
package com.sigmob.sdk.base.models.rtb;

import java.util.ArrayList;
import java.util.List;

public class Ad {
    public List<MaterialMeta> materials = new ArrayList<>();
    public String vid;
    public Boolean forbiden_parse_landingpage = Boolean.FALSE;

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.materials = new ArrayList<>(materials);
        builder.vid = vid;
        builder.forbiden_parse_landingpage = forbiden_parse_landingpage;
        return builder;
    }

    public static final class Builder {
        public List<MaterialMeta> materials = new ArrayList<>();
        public String vid;
        public Boolean forbiden_parse_landingpage = Boolean.FALSE;

        public Builder materials(List<MaterialMeta> materials) {
            this.materials = materials;
            return this;
        }

        public Ad build() {
            Ad ad = new Ad();
            ad.materials = materials;
            ad.vid = vid;
            ad.forbiden_parse_landingpage = forbiden_parse_landingpage;
            return ad;
        }
    }
}
