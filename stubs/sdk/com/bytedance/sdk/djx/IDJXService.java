// Stand-in for the Pangle short-drama SDK service interface (com.bytedance.sdk.djx.IDJXService): drama look-ups,
// which the stand-in's service (in DJXSdk) answers with onError as it has no drama content.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.List;

public interface IDJXService {

    interface IDJXCallback<T> {
        void onSuccess(T data, DJXOthers others);

        void onError(DJXError error);
    }

    /** The dramas with these ids, in the order asked. */
    void requestDrama(List<Long> ids, IDJXCallback<List<DJXDrama>> callback);

    /** Page {@code page} (from 1) of {@code count} dramas of one category. */
    void requestDramaByCategory(String category, int page, int count, IDJXCallback<List<DJXDrama>> callback);
}
