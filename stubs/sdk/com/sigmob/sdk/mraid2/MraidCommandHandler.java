// Stand-in for the Sigmob SDK's MraidCommandHandler, the commands the bridge does not handle itself: its only
// caller, MraidBridge, is never created by the app, so it handles nothing.
package com.sigmob.sdk.mraid2;

import org.json.JSONObject;

public class MraidCommandHandler {

    public MraidCommandHandler(MraidBridge bridge) {
    }

    public void handle(JSONObject command) {
    }
}
