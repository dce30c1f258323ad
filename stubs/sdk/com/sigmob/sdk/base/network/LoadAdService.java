// Stand-in for the Sigmob SDK's LoadAdService: its only caller, MraidBridge, is never created by the app, so a
// load sends no request and is never answered.
package com.sigmob.sdk.base.network;

import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;

import java.util.List;

public class LoadAdService {

    public interface LoadAdListener {
        void onError(int code, String message, String uniqueId, LoadAdRequest request);

        void onSuccess(List<BaseAdUnit> adUnits, LoadAdRequest request);
    }

    public static void loadAd(LoadAdRequest request, LoadAdListener listener) {
    }
}
