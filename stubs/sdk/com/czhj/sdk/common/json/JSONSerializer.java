// Stand-in for the Sigmob SDK's (com.czhj.sdk) JSONSerializer: its only caller, MraidBridge, is never created by
// the app, so it serializes nothing and answers null.
package com.czhj.sdk.common.json;

public class JSONSerializer {

    public static String Serialize(Object obj, String rootKey, boolean skipNull, boolean skipEmpty) {
        return null;
    }
}
