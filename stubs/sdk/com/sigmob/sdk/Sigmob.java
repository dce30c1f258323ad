// Stand-in for the Sigmob SDK's entry object: here it holds the SDK-wide macros.
package com.sigmob.sdk;

import com.sigmob.sdk.base.common.MacroCommon;

public class Sigmob {
    private static final Sigmob INSTANCE = new Sigmob();
    private final MacroCommon macroCommon = new MacroCommon();

    public static Sigmob getInstance() {
        return INSTANCE;
    }

    public MacroCommon getMacroCommon() {
        return macroCommon;
    }
}
