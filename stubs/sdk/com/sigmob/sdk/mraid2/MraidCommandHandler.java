// Stand-in for the Sigmob SDK's MraidCommandHandler: the bridge hands it the commands it does not handle
// itself. The command's argument names are not known here, so the stand-in reads none and does nothing.
package com.sigmob.sdk.mraid2;

import org.json.JSONObject;

public class MraidCommandHandler {

    public MraidCommandHandler(MraidBridge bridge) {
    }

    public void handle(JSONObject command) {
    }
}
