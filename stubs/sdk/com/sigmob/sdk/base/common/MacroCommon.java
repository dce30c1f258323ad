// Stand-in for the Sigmob SDK's macro table: values an ad's JS sets by key for later reads.
package com.sigmob.sdk.base.common;

import java.util.concurrent.ConcurrentHashMap;

public class MacroCommon {
    private final ConcurrentHashMap<String, String> macros = new ConcurrentHashMap<>();

    public void addMarcoKey(String key, String value) {
        macros.put(key, value);
    }

    public String getMarcoKey(String key) {
        return macros.get(key);
    }

    public void removeMarcoKey(String key) {
        macros.remove(key);
    }

    public void clearMacro() {
        macros.clear();
    }
}
