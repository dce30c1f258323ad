// Stand-in for the Sigmob SDK's LastAdRecorder: the campaign and creative of the last ad shown.
package com.sigmob.sdk.base.common;

public class LastAdRecorder {
    private static final LastAdRecorder INSTANCE = new LastAdRecorder();
    private String lastCampid;
    private String lastCrid;

    public static LastAdRecorder getInstance() {
        return INSTANCE;
    }

    public String getLastCampid() {
        return lastCampid;
    }

    public String getLastCrid() {
        return lastCrid;
    }
}
