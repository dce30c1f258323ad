// Stand-in for the Pangle short-drama SDK's content service: answers IDJXService from catalogue.json, the
// stand-in's own invented drama catalogue.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DramaCatalogue implements IDJXService {

    public static final String RESOURCE = "/com/bytedance/sdk/djx/catalogue.json";

    private static final class File {
        List<DJXDrama> dramas;
    }

    /** Fresh copies of every drama of the catalogue (callers may change them). */
    public static List<DJXDrama> load() {
        try (InputStream in = DramaCatalogue.class.getResourceAsStream(RESOURCE)) {
            if (in == null) return Collections.emptyList();
            File file = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), File.class);
            return file == null || file.dramas == null ? Collections.<DJXDrama>emptyList() : file.dramas;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    public static DJXDrama find(List<DJXDrama> all, long id) {
        for (DJXDrama drama : all) {
            if (drama.id == id) return drama;
        }
        return null;
    }

    @Override
    public void requestDrama(List<Long> ids, IDJXCallback<List<DJXDrama>> callback) {
        if (ids == null) {
            callback.onError(new DJXError(DJXError.INVALID_PARAM, "ids is null"));
            return;
        }
        List<DJXDrama> all = load();
        List<DJXDrama> result = new ArrayList<>();
        for (Long id : ids) {
            DJXDrama drama = id == null ? null : find(all, id);
            if (drama != null) result.add(drama);
        }
        callback.onSuccess(result, null);
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count, IDJXCallback<List<DJXDrama>> callback) {
        if (page < 1 || count < 1) {
            callback.onError(new DJXError(DJXError.INVALID_PARAM, "page and count start at 1"));
            return;
        }
        List<DJXDrama> inCategory = new ArrayList<>();
        for (DJXDrama drama : load()) {
            if (drama.type != null && drama.type.equals(category)) inCategory.add(drama);
        }
        int from = Math.min((page - 1) * count, inCategory.size());
        int to = Math.min(from + count, inCategory.size());
        callback.onSuccess(new ArrayList<>(inCategory.subList(from, to)), null);
    }
}
