// Stand-in for the Sigmob SDK's MRAID storage, an ad's JS key/value items: its only caller, MraidBridge, is never
// created by the app, so it stores nothing, keeps no change listeners and answers null or 0.
package com.sigmob.sdk.mraid2;

import android.content.Context;

import org.json.JSONObject;

public class StorageHelper {

    public interface ChangeListener {
        void onChanged(JSONObject change);
    }

    public StorageHelper(Context context) {
    }

    public void setItem(int type, String key, String value) {
    }

    public String getItem(int type, String key) {
        return null;
    }

    public void removeItem(int type, String key) {
    }

    public void clear(int type) {
    }

    public int length(int type) {
        return 0;
    }

    public void addChangeListener(int type, String key, ChangeListener listener) {
    }
}
