// Stand-in for the Sigmob SDK's AdTracker: one tracking URL of an ad event.
package com.sigmob.sdk.base.common;

public class AdTracker {
    private final String url;
    private final String event;
    private final String requestId;
    private Integer priority;
    private String source;

    public AdTracker(String url, String event, String requestId) {
        this.url = url;
        this.event = event;
        this.requestId = requestId;
    }

    public String getUrl() {
        return url;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return event + " " + url + " request=" + requestId + " priority=" + priority + " source=" + source;
    }
}
