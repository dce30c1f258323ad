// Stand-in for the Sigmob SDK's (com.czhj.sdk) JSONSerializer: public fields of an object to JSON.
package com.czhj.sdk.common.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

public class JSONSerializer {

    /**
     * {@code {rootKey: <obj as JSON>}} as text; fields that are null are left out when skipNull,
     * empty strings and collections when skipEmpty.
     */
    public static String Serialize(Object obj, String rootKey, boolean skipNull, boolean skipEmpty) {
        try {
            JSONObject root = new JSONObject();
            root.put(rootKey, toJson(obj, skipNull, skipEmpty));
            return root.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static Object toJson(Object value, boolean skipNull, boolean skipEmpty) throws JSONException, IllegalAccessException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean || value instanceof Character) {
            return value;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJson(item, skipNull, skipEmpty));
            }
            return array;
        }
        if (value instanceof Map) {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                json.put(String.valueOf(e.getKey()), toJson(e.getValue(), skipNull, skipEmpty));
            }
            return json;
        }
        JSONObject json = new JSONObject();
        for (Field field : value.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object v = field.get(value);
            if (v == null && skipNull) {
                continue;
            }
            if (skipEmpty && (("".equals(v)) || (v instanceof Collection && ((Collection<?>) v).isEmpty()))) {
                continue;
            }
            json.put(field.getName(), toJson(v, skipNull, skipEmpty));
        }
        return json;
    }
}
