// Stand-in for the Sigmob SDK's data-collection point.
package com.sigmob.sdk.base.mta;

import java.util.Map;

public class PointEntitySigmob {
    private final String category;
    private final String result;
    private final String requestId;
    private Map<String, String> options;

    public PointEntitySigmob(String category, String result, String requestId) {
        this.category = category;
        this.result = result;
        this.requestId = requestId;
    }

    public void setOptions(Map<String, String> options) {
        this.options = options;
    }

    @Override
    public String toString() {
        return category + " result=" + result + " request=" + requestId + " " + options;
    }
}
