package com.syvora.adq.utils;

import com.google.gson.Gson;

/**
 * Gson between the SDK's objects and their JSON text; a text that does not parse gives null.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String JsonToString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T JsonToObj(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
