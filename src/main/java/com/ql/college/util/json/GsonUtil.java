package com.ql.college.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.List;

public class GsonUtil {

    private Gson gson = new Gson();

    /**
     * 对象转json
     */
    public JsonElement getJsonElement(Object obj) {
        return gson.toJsonTree(obj);
    }

    /**
     * json转对象. Empty text gives null; malformed json throws.
     */
    public <T> T getJsonObject(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * json数组转列表, type being the list type, e.g. from GsonType.getSuperclassTypeParameter
     */
    public <T> List<T> getJsonList(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
