/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the endpoints the app calls, with its data from data.json beside it and its state in
 * memory. Every answer is {"code", "msg", "data"}; a bad request gets a code other than "0".
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.by.yuquan.stubs.StandInServer -Dexec.args=8080
 */
package com.by.yuquan.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class StandInServer {
    private final HttpServer server;
    private final JsonObject data;
    private final Set<String> refused = ConcurrentHashMap.newKeySet();

    public StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        route("/api/user/info", p -> ok(data.get("user")));
        route("/api/user/change", this::changeUser);
        route("/api/user/service", p -> ok(data.get("service")));
        route("/api/user/privacy", p -> ok(data.get("privacy")));
        route("/api/user/privacy/set", this::setPrivacy);
        route("/api/app/version", p -> {
            JsonObject version = data.getAsJsonObject("app").deepCopy();
            version.addProperty("apk_url", url() + "/download/app.apk");
            return ok(version);
        });
        route("/api/profit/summary", p -> ok(profit()));
        route("/api/withdraw/info", p -> ok(withdrawInfo()));
        route("/api/withdraw", this::withdraw);
        route("/api/user/fans", this::fans);
        route("/api/goods/search", this::searchGoods);
        server.createContext("/download/app.apk", this::apk);
        route("/api/share/autosend", this::autoSend);
        server.createContext("/image/", this::image);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Stand-in server on " + server.url());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The server's state, as an operator would change it. */
    public JsonObject data() {
        return data;
    }

    /** From now on the endpoint refuses every request, as a server that turns a change down. */
    public void refuse(String path) {
        refused.add(path);
    }

    private synchronized JsonObject changeUser(Map<String, String> p) {
        JsonObject user = data.getAsJsonObject("user");
        int changed = 0;
        for (String key : Arrays.asList("nickname", "avatar", "realname", "mobile", "alipay", "wx_number")) {
            if (p.containsKey(key)) {
                user.addProperty(key, p.get(key));
                changed++;
            }
        }
        return changed == 0 ? error("nothing to change") : ok(user);
    }

    private synchronized JsonObject setPrivacy(Map<String, String> p) {
        String type = p.get("type");
        String show = p.get("if_show");
        if (!("user".equals(type) || "order".equals(type)) || !("0".equals(show) || "1".equals(show))) {
            return error("bad privacy setting");
        }
        JsonObject privacy = data.getAsJsonObject("privacy");
        privacy.addProperty("if_show_" + type, show);
        return ok(privacy);
    }

    /** The platforms' figures with the totals: all earned, settled this month (paid out next month), withdrawn, balance. */
    private synchronized JsonObject profit() {
        JsonObject profit = data.getAsJsonObject("profit").deepCopy();
        profit.addProperty("sum_price", money(total("sum_price")));
        profit.addProperty("unliquidated", money(total("thismonth_settlement")));
        profit.addProperty("withdraw", data.getAsJsonObject("withdraw").get("withdrawn").getAsString());
        profit.addProperty("credit3", withdrawInfo().get("balance").getAsString());
        return profit;
    }

    /** The balance is all earned less withdrawn and pending; this month's settlement can't be withdrawn yet. */
    private synchronized JsonObject withdrawInfo() {
        JsonObject withdraw = data.getAsJsonObject("withdraw");
        BigDecimal balance = total("sum_price").subtract(withdraw.get("withdrawn").getAsBigDecimal())
                .subtract(withdraw.get("pending").getAsBigDecimal());
        JsonObject info = new JsonObject();
        info.addProperty("balance", money(balance));
        info.addProperty("withdrawable", money(balance.subtract(total("thismonth_settlement"))));
        info.addProperty("pending", withdraw.get("pending").getAsString());
        info.addProperty("account", data.getAsJsonObject("user").get("alipay").getAsString());
        return info;
    }

    private synchronized JsonObject withdraw(Map<String, String> p) {
        BigDecimal amount = new BigDecimal(p.getOrDefault("amount", "0"));
        if (amount.signum() <= 0 || amount.compareTo(new BigDecimal(withdrawInfo().get("withdrawable").getAsString())) > 0) {
            return error("提现金额不正确");
        }
        JsonObject withdraw = data.getAsJsonObject("withdraw");
        withdraw.addProperty("pending", money(withdraw.get("pending").getAsBigDecimal().add(amount)));
        return ok(withdrawInfo());
    }

    private BigDecimal total(String key) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map.Entry<String, JsonElement> platform : data.getAsJsonObject("profit").entrySet()) {
            sum = sum.add(platform.getValue().getAsJsonObject().get(key).getAsBigDecimal());
        }
        return sum;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Counts of all fans, and the list of those the filter, keyword and level let through, sorted as asked. */
    private synchronized JsonObject fans(Map<String, String> p) {
        String filter = p.getOrDefault("filter", "all");
        String keyword = p.getOrDefault("keyword", "");
        String level = p.getOrDefault("level", "");
        String sort = p.getOrDefault("sort", "");
        if (!Arrays.asList("all", "direct", "indirect").contains(filter)
                || !sort.isEmpty() && !sort.matches("(time|earnings|orders) (asc|desc)")) {
            return error("bad fans request");
        }
        List<JsonObject> list = new ArrayList<>();
        int direct = 0;
        JsonArray fans = data.getAsJsonArray("fans");
        for (JsonElement e : fans) {
            JsonObject fan = e.getAsJsonObject();
            String relation = fan.get("relation").getAsString();
            if ("direct".equals(relation)) direct++;
            if (("all".equals(filter) || filter.equals(relation)) && fan.get("name").getAsString().contains(keyword)
                    && (level.isEmpty() || level.equals(fan.get("level").getAsString()))) {
                list.add(fan);
            }
        }
        if (!sort.isEmpty()) {
            String field = sort.split(" ")[0];
            Comparator<JsonObject> order = "time".equals(field)
                    ? Comparator.comparing(f -> f.get(field).getAsString())
                    : Comparator.comparingDouble(f -> f.get(field).getAsDouble());
            list.sort(sort.endsWith("desc") ? order.reversed() : order);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("all", fans.size());
        answer.addProperty("direct", direct);
        answer.addProperty("indirect", fans.size() - direct);
        JsonArray listed = new JsonArray();
        list.forEach(listed::add);
        answer.add("list", listed);
        return ok(answer);
    }

    /** The goods of the platform whose title holds the keyword. */
    private JsonObject searchGoods(Map<String, String> p) {
        String keyword = p.get("keyword");
        if (keyword == null || keyword.isEmpty()) {
            return error("no keyword");
        }
        JsonArray found = new JsonArray();
        for (JsonElement goods : data.getAsJsonArray("goods")) {
            JsonObject g = goods.getAsJsonObject();
            if (g.get("title").getAsString().contains(keyword) && g.get("platform").getAsString().equals(p.get("platform"))) {
                found.add(g);
            }
        }
        return ok(found);
    }

    /** Queues a share text: "queue" at the end, "jump" at the head, "moments" on the moments list. */
    private synchronized JsonObject autoSend(Map<String, String> p) {
        String text = p.get("text");
        String type = p.get("type");
        if (text == null || !Arrays.asList("queue", "jump", "moments").contains(type)) {
            return error("bad auto send");
        }
        JsonObject autoSend = data.getAsJsonObject("autosend");
        String name = "moments".equals(type) ? "moments" : "queue";
        JsonArray list = new JsonArray();
        if ("jump".equals(type)) list.add(text);
        list.addAll(autoSend.getAsJsonArray(name));
        if (!"jump".equals(type)) list.add(text);
        autoSend.add(name, list);
        JsonObject answer = new JsonObject();
        answer.addProperty("position", "jump".equals(type) ? 1 : list.size());
        answer.add(name, list);
        return ok(answer);
    }

    private void route(String path, Function<Map<String, String>, JsonObject> handler) {
        server.createContext(path, exchange -> {
            JsonObject answer;
            try {
                answer = refused.contains(path) ? error("refused") : handler.apply(params(exchange));
            } catch (RuntimeException e) {
                answer = error(String.valueOf(e.getMessage()));
            }
            send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        for (String form : new String[]{query, body}) {
            if (form == null || form.isEmpty()) continue;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    /** A small zip, as an apk is, holding the version it installs. */
    private void apk(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // The archive holds only version.txt, with no AndroidManifest.xml, classes or
            // signature, so Android's package installer cannot install it as it would a real APK;
            // it serves only to check that the app downloads the file and what the file contains.
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(data.getAsJsonObject("app").get("version").getAsString().getBytes(StandardCharsets.UTF_8));
        }
        send(exchange, "application/vnd.android.package-archive", bytes.toByteArray());
    }

    /** A PNG of one colour, its size from the path: /image/120x80.png; another path is not found. */
    private void image(HttpExchange exchange) throws IOException {
        String[] size = exchange.getRequestURI().getPath().replaceAll(".*/|\\.png$", "").split("x");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            BufferedImage image = new BufferedImage(Integer.parseInt(size[0]), Integer.parseInt(size[1]), BufferedImage.TYPE_INT_RGB);
            Graphics graphics = image.getGraphics();
            graphics.setColor(Color.ORANGE);
            graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
            ImageIO.write(image, "png", bytes);
        } catch (RuntimeException e) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, "image/png", bytes.toByteArray());
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject ok(JsonElement payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0");
        answer.addProperty("msg", "ok");
        answer.add("data", payload.deepCopy());
        return answer;
    }

    private static JsonObject error(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "1");
        answer.addProperty("msg", msg);
        return answer;
    }
}
