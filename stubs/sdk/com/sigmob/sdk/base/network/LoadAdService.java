// Stand-in for the Sigmob SDK's LoadAdService. The Sigmob ad server is not part of this app, so a load
// has no ad source and ends in onError on the main thread.
package com.sigmob.sdk.base.network;

import android.os.Handler;
import android.os.Looper;

import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.LoadAdRequest;

import java.util.List;

public class LoadAdService {
    public static final int ERROR_NO_AD_SOURCE = 600100;

    public interface LoadAdListener {
        void onError(int code, String message, String uniqueId, LoadAdRequest request);

        void onSuccess(List<BaseAdUnit> adUnits, LoadAdRequest request);
    }

    public static void loadAd(final LoadAdRequest request, final LoadAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ERROR_NO_AD_SOURCE, "no ad source", null, request);
            }
        });
    }
}
