// Stand-in for the Pangle short-drama SDK entry point (com.bytedance.sdk.djx.DJXSdk): start() and service(),
// whose dramas come from the catalogue file catalogue.json next to this class.
package com.bytedance.sdk.djx;

public final class DJXSdk {

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private static volatile IDJXService sService;

    private DJXSdk() {
    }

    /** Reads the catalogue; the service is there only after a successful start. */
    public static void start(StartListener listener) {
        boolean ok = !DramaCatalogue.load().isEmpty();
        if (ok) {
            sService = new DramaCatalogue();
        }
        if (listener != null) {
            listener.onStartComplete(ok, ok ? "success" : "catalogue not found");
        }
    }

    public static boolean isStartSuccess() {
        return sService != null;
    }

    public static IDJXService service() {
        return sService;
    }

    /** The player widgets (DJXDramaDetailFragment). */
    public static IDJXWidgetFactory factory() {
        return DJXDramaDetailFragment::new;
    }
}
