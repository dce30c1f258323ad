// Stand-in for the Sigmob SDK's LastAdRecorder, the campaign and creative of the last ad shown: its only caller,
// MraidBridge, is never created by the app, so it records nothing and answers null.
package com.sigmob.sdk.base.common;

public class LastAdRecorder {
    private static final LastAdRecorder INSTANCE = new LastAdRecorder();

    public static LastAdRecorder getInstance() {
        return INSTANCE;
    }

    public String getLastCampid() {
        return null;
    }

    public String getLastCrid() {
        return null;
    }
}
