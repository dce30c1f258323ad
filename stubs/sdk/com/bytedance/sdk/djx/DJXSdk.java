// Stand-in for the Pangle short-drama SDK entry point (com.bytedance.sdk.djx.DJXSdk): start(), service() and the
// player widget factory. The stand-in has no drama content (the ids and categories the app would ask for never
// arrive), so start() always succeeds and the service answers every request with onError.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;

import java.util.List;

public final class DJXSdk {

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private static volatile IDJXService sService;

    private DJXSdk() {
    }

    /** The service is there only after start. */
    public static void start(StartListener listener) {
        sService = new NoContentService();
        if (listener != null) {
            listener.onStartComplete(true, "success");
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

    /** Finds nothing: every request goes straight to the callback's onError, on the caller's thread. */
    private static final class NoContentService implements IDJXService {

        @Override
        public void requestDrama(List<Long> ids, IDJXCallback<List<DJXDrama>> callback) {
            callback.onError(new DJXError(DJXError.NO_CONTENT, "no drama content"));
        }

        @Override
        public void requestDramaByCategory(String category, int page, int count, IDJXCallback<List<DJXDrama>> callback) {
            callback.onError(new DJXError(DJXError.NO_CONTENT, "no drama content"));
        }
    }
}
