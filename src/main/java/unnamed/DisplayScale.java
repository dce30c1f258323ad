package unnamed;

import android.content.res.Resources;

/**
 * The screen's density (pixels per dp).
 */
public class DisplayScale {
    public static float density = Resources.getSystem().getDisplayMetrics().density;
}
