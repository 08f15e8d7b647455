/*
 * Sends the app's account, earnings, fans, goods-search and auto-send requests to the server as
 * form posts and turns each JSON answer into plain Java maps and lists. Each public request method
 * fills an ordered parameter map and passes it to post with an endpoint from Url. post runs the
 * call on a pooled worker thread, converts the body with toJava, and posts success or fail back
 * through the main-thread handler. The single instance holds the pool and the handler, while
 * download and copy are static helpers that block the caller's thread.
 */
package com.by.yuquan.app.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The calls of the "my" part of the app. Each one posts its form to the server on a worker
 * thread and answers on the main thread with the server's JSON as a HashMap (objects as HashMap,
 * arrays as ArrayList, values as String); fail gets a map with "msg" when the server can't be
 * reached.
 */
public class MySelfService {
    private static MySelfService instance;
    /**
     * A cached pool reuses idle threads and adds new ones as needed, so several requests can be in
     * flight at once and their answers may arrive in any order.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so listeners run on the UI thread and may update views directly.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MySelfService(Context context) {
    }

    /**
     * synchronized so two threads calling first cannot create two instances; the context is taken
     * only on the first call, and the constructor does not keep it.
     */
    public static synchronized MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService(context);
        }
        return instance;
    }

    public void getUserInfo(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().USER_INFO, new LinkedHashMap<>(), listener);
    }

    /** Empty values are left out, so only the fields given change. */
    public void changeUserInfo(String nickname, String avatar, String realname, String mobile, String alipay,
                               String wxNumber, OnLoadListener<HashMap> listener) {
        // A LinkedHashMap keeps the put order, so the form fields go out in this order; for
        // example, nickname "abc" with every other argument null or empty posts just nickname=abc.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("nickname", nickname);
        params.put("avatar", avatar);
        params.put("realname", realname);
        params.put("mobile", mobile);
        params.put("alipay", alipay);
        params.put("wx_number", wxNumber);
        post(Url.getInstance().CHANGE_USER_INFO, params, listener);
    }

    public void user_service_qrcode(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().USER_SERVICE_QRCODE, new LinkedHashMap<>(), listener);
    }

    public void getPrivacySettings(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().GET_PRIVACY_SETTINGS, new LinkedHashMap<>(), listener);
    }

    /**
     * type: user or order; isShow: the privacy switch is on, which hides that part from others,
     * so the server's if_show_* becomes "0".
     */
    public void setPrivacySettings(String type, boolean isShow, OnLoadListener<HashMap> listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        params.put("if_show", isShow ? "0" : "1");
        post(Url.getInstance().SET_PRIVACY_SETTINGS, params, listener);
    }

    public void getAppVersion(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().APP_VERSION, new LinkedHashMap<>(), listener);
    }

    public void getProfitSummary(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().PROFIT_SUMMARY, new LinkedHashMap<>(), listener);
    }

    public void getWithdrawInfo(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().WITHDRAW_INFO, new LinkedHashMap<>(), listener);
    }

    public void withdraw(String amount, OnLoadListener<HashMap> listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("amount", amount);
        post(Url.getInstance().WITHDRAW, params, listener);
    }

    /**
     * filter: all, direct or indirect; sort: "field desc" or "field asc" (time, earnings, orders),
     * empty for the server's order; keyword and level: empty for any.
     */
    public void getFans(String filter, String keyword, String sort, String level, OnLoadListener<HashMap> listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("filter", filter);
        params.put("keyword", keyword);
        params.put("sort", sort);
        params.put("level", level);
        post(Url.getInstance().MY_FANS, params, listener);
    }

    /** platform: tb or tmall. */
    public void searchGoods(String keyword, String platform, OnLoadListener<HashMap> listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("keyword", keyword);
        params.put("platform", platform);
        post(Url.getInstance().GOODS_SEARCH, params, listener);
    }

    /** type: queue (at the end), jump (at the head) or moments. */
    public void autoSend(String text, String type, OnLoadListener<HashMap> listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("text", text);
        params.put("type", type);
        post(Url.getInstance().AUTO_SEND, params, listener);
    }

    /**
     * The worker builds the form, posts it, reads the whole body and parses it; any exception on
     * the way, from a timeout to a body that is not a JSON object, ends in fail instead of
     * success.
     */
    private void post(String url, Map<String, String> params, OnLoadListener<HashMap> listener) {
        executor.execute(() -> {
            HashMap result;
            try {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    // Null and empty values are skipped, and '&' goes only between kept pairs, so
                    // a map with nothing left gives an empty body.
                    if (e.getValue() == null || e.getValue().isEmpty()) continue;
                    if (form.length() > 0) form.append('&');
                    // Keys and values are URL-encoded as UTF-8, so a space becomes '+' and an '&'
                    // or '=' inside a value cannot split a field.
                    form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // Each timeout is 10 seconds; exceeding either throws and lands in the catch
                // below.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                // Codes of 400 and above are read from the error stream, so an error body is still
                // parsed and, if it is a JSON object, goes to success rather than fail.
                try (InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                    copy(in, body);
                }
                // The cast needs the top-level JSON to be an object; an array or a bare value
                // throws ClassCastException and goes to fail.
                result = (HashMap) toJava(JsonParser.parseString(body.toString("UTF-8")));
            } catch (Exception e) {
                HashMap<String, Object> error = new HashMap<>();
                // String.valueOf turns an exception without a message into the text "null" rather
                // than a null entry.
                error.put("msg", String.valueOf(e.getMessage()));
                mainHandler.post(() -> listener.fail(error));
                return;
            }
            // Reached only when parsing succeeded, since the catch returns after posting fail, so
            // each call gets exactly one of success or fail.
            mainHandler.post(() -> listener.success(result));
        });
    }

    /** Saves what the url serves into the file, on the caller's thread. */
    public static void download(String url, File file) throws IOException {
        // Both streams are closed whether the copy ends normally or throws.
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        // Reads in 8 KB chunks; a read into this non-empty buffer returns at least one byte or -1
        // at the end of the stream, so the loop stops only at the end.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    }

    /**
     * Primitives come out through getAsString, so the number 0 arrives as "0" and true as "true",
     * which is why callers test codes with "0".equals; HashMap does not keep the key order of JSON
     * objects.
     */
    private static Object toJava(JsonElement element) {
        if (element.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                map.put(e.getKey(), toJava(e.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement e : element.getAsJsonArray()) list.add(toJava(e));
            return list;
        }
        return element.isJsonNull() ? null : element.getAsString();
    }
}
