/*
 * Wraps one private SharedPreferences file, kv_data, with typed getters and setters; each put or
 * remove is written through apply.
 */
package com.branevan.game.utils.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地键值存储（SharedPreferences）
 */
public class KVUtil {
    private static final String NAME = "kv_data";
    private final SharedPreferences sp;

    private KVUtil(Context context) {
        // Using the application context means the store never holds on to an activity passed in.
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static KVUtil getInstance(Context context) {
        // Each call makes a new wrapper, but Android hands back the same SharedPreferences object
        // for one name within a process, so all wrappers share the data.
        return new KVUtil(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background. A get right after
        // sees the value, but the write can be lost if the process dies first.
        sp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
