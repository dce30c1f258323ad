// Stand-in for the Sigmob SDK's ad request.
package com.sigmob.sdk.base.models;

import java.util.Map;

public class LoadAdRequest {
    private Map<String, String> options;
    private String lastCampid;
    private String lastCrid;

    public void setOptions(Map<String, String> options) {
        this.options = options;
    }

    public void setLastCampid(String lastCampid) {
        this.lastCampid = lastCampid;
    }

    public void setLastCrid(String lastCrid) {
        this.lastCrid = lastCrid;
    }
}
