// Stand-in for the Sigmob SDK's (com.czhj.sdk) Dips, pixel to dip conversion: its only caller, MraidBridge, is
// never created by the app, so it reads no screen density and answers 0.
package com.czhj.sdk.common.utils;

import android.content.Context;

public class Dips {

    public static int pixelsToIntDips(float pixels, Context context) {
        return 0;
    }
}
