// Stand-in for the Sigmob SDK's (com.czhj.sdk) Networking: the user agent its requests send.
package com.czhj.sdk.common.network;

public class Networking {

    public static String getUserAgent() {
        return System.getProperty("http.agent", "");
    }
}
