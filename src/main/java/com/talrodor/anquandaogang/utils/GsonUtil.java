/*
 * Wraps Gson for parsing JSON into a given class, parsing a JSON array into a list, and
 * serialising an object, with a new Gson per call.
 */
package com.talrodor.anquandaogang.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class GsonUtil {

    public static <T> T parseJsonStringToType(String json, Class<T> type) {
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    /**
     * 将json转换为对应的数组
     * 注意是JsonObject对应的Type
     *
     * @param json
     * @param type
     * @param <T>
     * @return
     */
    public static <T> ArrayList<T> parseJsonArrayStringToList(String json, Class<T> type) {
        Gson gson = new Gson();
        ArrayList<T> list = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Throws IllegalStateException unless the text is a JSON array; each element is then
        // parsed with the concrete class, which a list type erased to List cannot supply.
        JsonArray jsonArray = parser.parse(json).getAsJsonArray();
        for (JsonElement obj : jsonArray) {
            T item = gson.fromJson(obj, type);
            list.add(item);
        }
        return list;
    }

    public static String parseTypeToString(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }
}
