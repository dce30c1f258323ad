// Stand-in for the Sigmob SDK's TrackerSender: requests each tracking URL once, off the main thread.
package com.sigmob.sdk.base.network;

import com.czhj.sdk.logger.SigmobLog;
import com.sigmob.sdk.base.common.AdTracker;
import com.sigmob.sdk.base.models.BaseAdUnit;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TrackerSender {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void send(final AdTracker tracker, BaseAdUnit adUnit, boolean repeat, boolean inQueue, boolean statistic) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(tracker.getUrl()).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    SigmobLog.d("tracker " + tracker + " -> " + connection.getResponseCode());
                    connection.disconnect();
                } catch (Exception e) {
                    SigmobLog.e("tracker " + tracker + " failed", e);
                }
            }
        });
    }
}
