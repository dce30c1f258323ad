// Stand-in for the Sigmob SDK's PointReporter, its data-collection points: its only caller, MraidBridge, is never
// created by the app, so it reports nothing and never calls back.
package com.sigmob.sdk.base.common;

import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;

public class PointReporter {

    public interface EntityCallback {
        void onEntity(Object entity);
    }

    public static void trackEntity(String category, BaseAdUnit adUnit, LoadAdRequest request, EntityCallback callback) {
    }

    public static void trackRequest(String category, String result, LoadAdRequest request) {
    }

    public static void trackAdUnit(String category, String result, BaseAdUnit adUnit, EntityCallback callback) {
    }
}
