// Stand-in for the Sigmob SDK's (com.czhj.sdk) Dips: pixel to density-independent pixel conversion.
package com.czhj.sdk.common.utils;

import android.content.Context;

public class Dips {

    public static int pixelsToIntDips(float pixels, Context context) {
        return Math.round(pixels / context.getResources().getDisplayMetrics().density);
    }
}
