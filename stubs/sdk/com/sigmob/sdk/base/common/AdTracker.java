// Stand-in for the Sigmob SDK's AdTracker, one tracking URL of an ad event: its only caller, MraidBridge, is never
// created by the app, so it keeps nothing.
package com.sigmob.sdk.base.common;

public class AdTracker {

    public AdTracker(String url, String event, String requestId) {
    }

    public void setPriority(Integer priority) {
    }

    public void setSource(String source) {
    }
}
