// Stand-in for the Sigmob SDK's macro table, values an ad's JS sets by key: its only caller, MraidBridge, is never
// created by the app, so it keeps nothing and answers null.
package com.sigmob.sdk.base.common;

public class MacroCommon {

    public void addMarcoKey(String key, String value) {
    }

    public String getMarcoKey(String key) {
        return null;
    }

    public void removeMarcoKey(String key) {
    }

    public void clearMacro() {
    }
}
