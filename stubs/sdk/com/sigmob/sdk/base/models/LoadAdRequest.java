// Stand-in for the Sigmob SDK's ad request: its only caller, MraidBridge, is never created by the app, so its
// setters keep nothing.
package com.sigmob.sdk.base.models;

import java.util.Map;

public class LoadAdRequest {

    public void setOptions(Map<String, String> options) {
    }

    public void setLastCampid(String lastCampid) {
    }

    public void setLastCrid(String lastCrid) {
    }
}
