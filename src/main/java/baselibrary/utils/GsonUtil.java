/*
 * Wraps Gson to parse JSON into a class, parse a JSON array into a list of that class, and
 * serialize an object; each call makes a new Gson.
 */
package baselibrary.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * json转化工具
 */
public class GsonUtil {


    /**
     * 将json串转化为指定类型
     * @param jsonStr
     * @param objectType
     * @return 转化后的类型
     */
    public static <T> T parseJsonStringToType(String jsonStr, Class<T> objectType){
        Gson gson =new Gson();
        return gson.fromJson(jsonStr,objectType);
    }

    /**
     * 将json串转化为指定类型列表
     * @param jsonArrayStr
     * @param classOfT
     * @return 转化后的列表
     */
    public static <T> ArrayList<T> parseJsonArrayStringToList(String jsonArrayStr, Class<T> classOfT) {
        Gson gson = new Gson();
        ArrayList<T> list = new ArrayList<T>();
        JsonParser parser = new JsonParser();
        // getAsJsonArray throws if the top-level value is not an array, and each element is
        // converted on its own to classOfT.
        JsonArray array = parser.parse(jsonArrayStr).getAsJsonArray();
        for (final JsonElement elem : array) {
            list.add(gson.fromJson(elem, classOfT));
        }
        return list;
    }

    public static String parseTypeToString(Object obj){
        Gson gson =new Gson();
        return gson.toJson(obj);
    }

}
