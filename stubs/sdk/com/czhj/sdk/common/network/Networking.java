// Stand-in for the Sigmob SDK's (com.czhj.sdk) Networking: its only caller, MraidBridge, is never created by the
// app, so it has no user agent to give and answers null.
package com.czhj.sdk.common.network;

public class Networking {

    public static String getUserAgent() {
        return null;
    }
}
