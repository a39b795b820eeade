/*
 * Sends each request as one JSON POST through OkHttpUtils, with the callback receiving the reply.
 * send wraps the method name, the current token and the params into one body and posts it to the
 * api path of a base address. For that base, areaUrl gives the area server chosen at login and
 * falls back to ip, while the overloads for the central server post to ip directly. The token
 * request works differently: it posts the caller's JSONObject unchanged to the token path.
 */
package http;

import besa.BaseConfig;
import besa.ConfigtionParameter;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import model.Modle_login;
import model.Token;

import okhttp3.MediaType;

import org.json.JSONObject;

/**
 * 接口请求：POST JSON {"method","token","data"} 到 &lt;服务器&gt;/api，token 请求 POST 到 &lt;服务器&gt;/token，
 * 回复交给 SimpleCallback（主线程）
 */
public class HttpUtils {
    /** 中心服务器地址（取 token、地区列表、版本检查） */
    public static String ip = BaseConfig.SERVER_URL;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson gson = new Gson();

    /**
     * 业务接口，发到所选地区的服务器
     *
     * @param params 参数：Map，或列表（整体作为 data）
     * @param method 接口名，如 APP_DRPATSIGNLIST_GET
     */
    public static void post(Object params, String method, SimpleCallback callback) {
        // A list passed as params is serialised as a JSON array under data.
        send(areaUrl(), method, params, callback);
    }

    /** 登录前后用的地区接口（还没选地区时发到中心服务器） */
    public static void post(Map<String, Object> params, int type, String method, SimpleCallback callback) {
        send(areaUrl(), method, params, callback);
    }

    /** 中心服务器的接口（地区列表） */
    public static void post(int type, Map<String, Object> params, int type2, String method, SimpleCallback callback) {
        send(ip, method, params, callback);
    }

    /** 取 token：把 json（ClientID、ClientSecret、GrantType）POST 到 &lt;url&gt;/token */
    public static void post(String url, JSONObject json, SimpleCallback callback) {
        // No envelope or token here; the JSONObject text is the whole body.
        OkHttpUtils.postString()
                .url(join(url, "token"))
                .content(json.toString())
                .mediaType(JSON)
                .build()
                .execute(callback);
    }

    /** 版本检查（中心服务器） */
    public static void postgetvie(Map<String, Object> params, String method, SimpleCallback callback) {
        send(ip, method, params, callback);
    }

    /** 版本检查（中心服务器），启动页在取得中心 token 后调用 */
    public static void postgetvie2(Map<String, Object> params, String method, SimpleCallback callback) {
        send(ip, method, params, callback);
    }

    private static void send(String base, String method, Object params, SimpleCallback callback) {
        // LinkedHashMap keeps the keys in the order method, token, data in the JSON text.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("method", method);
        // The token is read on every call, so a token fetched later is used by the next request.
        body.put("token", token());
        body.put("data", params);
        OkHttpUtils.postString()
                .url(join(base, "api"))
                .content(gson.toJson(body))
                .mediaType(JSON)
                .build()
                .execute(callback);
    }

    /** 所选地区的服务器；没有选（或地址为空）时用中心服务器 */
    private static String areaUrl() {
        // Read per request, so choosing an area redirects every later business call.
        if (Modle_login.dataBeans != null && Modle_login.dataBeans.getAPP_URL() != null
                && !Modle_login.dataBeans.getAPP_URL().isEmpty()) {
            return Modle_login.dataBeans.getAPP_URL();
        }
        return ip;
    }

    /** 当前 access_token：登录流程取得的 Token.token，没有时用启动页取得的 ConfigtionParameter.Token，都没有时为 "" */
    private static String token() {
        if (Token.token != null && Token.token.getData() != null && !Token.token.getData().isEmpty()
                && Token.token.getData().get(0).getAccess_token() != null) {
            return Token.token.getData().get(0).getAccess_token();
        }
        if (ConfigtionParameter.Token != null) {
            return ConfigtionParameter.Token;
        }
        return "";
    }

    private static String join(String base, String path) {
        // Adds a slash only when base lacks one, so a base with or without a trailing slash gives
        // the same path.
        return base.endsWith("/") ? base + path : base + "/" + path;
    }
}
