// Stand-in for the Sigmob SDK's (com.czhj.sdk) logger: its only caller, MraidBridge, is never created by the app,
// so it logs nothing.
package com.czhj.sdk.logger;

public class SigmobLog {

    public static void d(String message) {
    }

    public static void e(String message) {
    }

    public static void e(String message, Throwable th) {
    }
}
