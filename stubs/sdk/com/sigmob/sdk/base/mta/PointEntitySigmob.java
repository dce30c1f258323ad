// Stand-in for the Sigmob SDK's data-collection point: PointReporter no longer makes any (nothing creates the
// MraidBridge that reports), so it only has the setter MraidBridge calls, which keeps nothing.
package com.sigmob.sdk.base.mta;

import java.util.Map;

public class PointEntitySigmob {

    public void setOptions(Map<String, String> options) {
    }
}
