package com.example.maidumall.common.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON helpers on one shared Gson: text to bean, text of one field, array text to a list of beans,
 * list to text.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    /** The bean of the JSON text, or null for empty text. */
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, clazz);
    }

    /**
     * The value of one top-level field of a JSON object: a string field as its text, an object or
     * array as its JSON text, a number or boolean as written. Null when the text is no object or
     * has no such field (or it is JSON null).
     */
    public static String getFieldValue(String json, String field) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JsonElement root;
        try {
            root = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return null;
        }
        if (!root.isJsonObject()) {
            return null;
        }
        JsonObject object = root.getAsJsonObject();
        JsonElement value = object.get(field);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        if (value.isJsonPrimitive()) {
            return value.getAsString();
        }
        return value.toString();
    }

    /**
     * The beans of a JSON array text, in order. Empty for empty text or anything but an array.
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        JsonElement root;
        try {
            root = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return list;
        }
        if (!root.isJsonArray()) {
            return list;
        }
        JsonArray array = root.getAsJsonArray();
        for (JsonElement element : array) {
            list.add(GSON.fromJson(element, clazz));
        }
        return list;
    }

    /** The JSON text of a list. */
    public static String parseListToJson(List<?> list) {
        return GSON.toJson(list);
    }
}
