// Stand-in for the Sigmob SDK's TrackerSender: its only caller, MraidBridge, is never created by the app, so it
// sends nothing.
package com.sigmob.sdk.base.network;

import com.sigmob.sdk.base.common.AdTracker;
import com.sigmob.sdk.base.models.BaseAdUnit;

public class TrackerSender {

    public static void send(AdTracker tracker, BaseAdUnit adUnit, boolean repeat, boolean inQueue, boolean statistic) {
    }
}
