// Stand-in for the Sigmob SDK's PointReporter: builds a data-collection point, lets the caller fill it,
// and logs it (the SDK's collection server is not part of this app).
package com.sigmob.sdk.base.common;

import com.czhj.sdk.logger.SigmobLog;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;
import com.sigmob.sdk.base.mta.PointEntitySigmob;

public class PointReporter {

    public interface EntityCallback {
        void onEntity(Object entity);
    }

    public static void trackEntity(String category, BaseAdUnit adUnit, LoadAdRequest request, EntityCallback callback) {
        report(new PointEntitySigmob(category, null, adUnit != null ? adUnit.getRequestId() : null), callback);
    }

    public static void trackRequest(String category, String result, LoadAdRequest request) {
        report(new PointEntitySigmob(category, result, null), null);
    }

    public static void trackAdUnit(String category, String result, BaseAdUnit adUnit, EntityCallback callback) {
        report(new PointEntitySigmob(category, result, adUnit != null ? adUnit.getRequestId() : null), callback);
    }

    private static void report(PointEntitySigmob entity, EntityCallback callback) {
        if (callback != null) {
            callback.onEntity(entity);
        }
        SigmobLog.d("point " + entity);
    }
}
