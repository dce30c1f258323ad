// Stand-in for the Sigmob SDK's entry object, the holder of the SDK-wide macros: its only caller, MraidBridge, is
// never created by the app, so it keeps no macros and hands out an empty macro table.
package com.sigmob.sdk;

import com.sigmob.sdk.base.common.MacroCommon;

public class Sigmob {
    private static final Sigmob INSTANCE = new Sigmob();

    public static Sigmob getInstance() {
        return INSTANCE;
    }

    public MacroCommon getMacroCommon() {
        return new MacroCommon();
    }
}
