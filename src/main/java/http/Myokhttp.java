/*
 * Supplies one shared OkHttpClient and builds requests for it: a JSON POST carrying a serialized
 * object, or a plain GET. Callers take the client from gethttp and execute the Request objects
 * built by getdata.
 */
package http;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import org.json.JSONObject;

public class Myokhttp {
    /**
     * 规定json类型
     */
    public static final MediaType json = MediaType.parse("application/json; charset=utf-8");
    /**
     * okhttpClient为网络请求所用到的类
     */
    public static OkHttpClient okHttpClient;

    /**
     * 单例模式创建对象
     */
    public static synchronized OkHttpClient gethttp() {
        // The client is created lazily on the first call. Because the method is synchronized,
        // concurrent first calls still create only one client.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
            return okHttpClient;
        } else {
            return okHttpClient;
        }
    }

    /**
     * 提交json字符串
     */
    public static Request getdata(MediaType json, JSONObject jsonObject, String Http) {
        // Serializes the whole object with toString and sends it as the POST body with the given
        // media type.
        RequestBody body = RequestBody.create(json, jsonObject.toString());
        Request request = new Request.Builder().url(Http).post(body).build();
        return request;
    }

    /**
     * 获取json数据
     */
    public static Request getdata(String Http) {
        // The builder defaults to GET when no method is set.
        Request request = new Request.Builder().url(Http).build();
        return request;
    }
}
