// Stand-in for the Sigmob SDK's MRAID storage: key/value items per storage type that an ad's JS keeps
// (type 1 on disk like localStorage, type 2 in memory like sessionStorage), with change listeners per key.
// The SDK's names for the fields of a change are not known here: a listener gets the item's key and new value
// (null when removed) as the one field of the change.
package com.sigmob.sdk.mraid2;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorageHelper {
    public static final int TYPE_LOCAL = 1;
    public static final int TYPE_SESSION = 2;

    public interface ChangeListener {
        void onChanged(JSONObject change);
    }

    private final SharedPreferences local;
    private final Map<String, String> session = new HashMap<>();
    private final Map<String, List<ChangeListener>> listeners = new HashMap<>();

    public StorageHelper(Context context) {
        local = context.getSharedPreferences("sigmob_mraid_storage", Context.MODE_PRIVATE);
    }

    public synchronized void setItem(int type, String key, String value) {
        String old = getItem(type, key);
        if (type == TYPE_LOCAL) {
            local.edit().putString(key, value).apply();
        } else {
            session.put(key, value);
        }
        notifyChanged(type, key, old, value);
    }

    public synchronized String getItem(int type, String key) {
        return type == TYPE_LOCAL ? local.getString(key, null) : session.get(key);
    }

    public synchronized void removeItem(int type, String key) {
        String old = getItem(type, key);
        if (type == TYPE_LOCAL) {
            local.edit().remove(key).apply();
        } else {
            session.remove(key);
        }
        notifyChanged(type, key, old, null);
    }

    public synchronized void clear(int type) {
        List<String> keys = new ArrayList<>(type == TYPE_LOCAL ? local.getAll().keySet() : session.keySet());
        for (String key : keys) {
            removeItem(type, key);
        }
    }

    public synchronized int length(int type) {
        return type == TYPE_LOCAL ? local.getAll().size() : session.size();
    }

    public synchronized void addChangeListener(int type, String key, ChangeListener listener) {
        String id = type + ":" + key;
        List<ChangeListener> list = listeners.get(id);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(id, list);
        }
        list.add(listener);
    }

    private void notifyChanged(int type, String key, String oldValue, String newValue) {
        List<ChangeListener> list = listeners.get(type + ":" + key);
        if (list == null || (oldValue == null ? newValue == null : oldValue.equals(newValue))) {
            return;
        }
        JSONObject change = new JSONObject();
        try {
            change.put(key, newValue == null ? JSONObject.NULL : newValue);
        } catch (JSONException e) {
            return;
        }
        for (ChangeListener listener : new ArrayList<>(list)) {
            listener.onChanged(change);
        }
    }
}
