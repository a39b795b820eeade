/*
 * Parses JSON into a given class with one shared Gson instance, and turns syntax errors into a
 * null result.
 */
package utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Json 转实体
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    /** 解析失败（不是这个实体的格式）时返回 null */
    public static <T> T getBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
}
