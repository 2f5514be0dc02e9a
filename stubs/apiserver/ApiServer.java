/*
 * Stand-in for the app's API server, which can't be had: a small working replacement on
 * 127.0.0.1. It answers form POSTs with service=App.X.Y as {"code":200,"msg":"…","data":…}: users
 * with SMS codes (the stand-in SMS gateway prints each code it sends), login tokens, favorites per
 * user with paging, and news, specials, flash news, quotes and videos read from data.json beside
 * this file, filtered by channel or id and paged as asked. The cngold_acticle?url=… page answers
 * an article's HTML.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class ApiServer {

    private static final int NEWS_PAGE = 3;
    private static final int FLASH_PAGE = 3;
    private static final int SPECIAL_PAGE = 2;
    private static final int VIDEO_PAGE = 2;

    private final HttpServer server;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final List<JsonObject> favorites = new ArrayList<>();
    private int lastId;

    private static class User {
        String id;
        String phone;
        String pwd;
    }

    private ApiServer(int port) throws IOException {
        data = JsonParser.parseReader(new InputStreamReader(
                ApiServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the port, 0 for any free one. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The last code that the SMS gateway sent to the phone. */
    public String lastCode(String phone) {
        return smsCodes.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String type = "application/json";
        String body;
        int status = 200;
        if (exchange.getRequestURI().getPath().endsWith("/cngold_acticle")) {
            JsonElement html = data.getAsJsonObject("articles").get(params.getOrDefault("url", ""));
            type = "text/html";
            body = html == null ? "" : html.getAsString();
            status = html == null ? 404 : 200;
        } else {
            synchronized (this) {
                body = new Gson().toJson(answer(params));
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private JsonObject answer(Map<String, String> p) {
        String service = p.getOrDefault("service", "");
        switch (service) {
            case "App.User_User.Sms":
                return sms(p.getOrDefault("phone", ""));
            case "App.User_User.Register":
                return register(p);
            case "App.User_User.Forget_pwd":
                return forgetPassword(p);
            case "App.User_User.Login":
                return login(p);
            case "App.Comment_CollectCURD.Is_collect":
            case "App.Comment_CollectCURD.Add":
            case "App.Comment_CollectCURD.Delete":
            case "App.Comment_CollectCURD.Get_list":
                return collect(service, p);
            case "App.Mixed_Jinse.Zx":
                return ok(list(page(inChannel("news", p), p.get("page"), NEWS_PAGE)));
            case "App.Mixed_Jinse.Kx": {
                JsonObject lives = new JsonObject();
                lives.add("lives", page(items("flash", item -> true), p.get("id"), FLASH_PAGE));
                JsonArray list = new JsonArray();
                list.add(lives);
                return ok(list(list));
            }
            case "App.Mixed_Jinse.Article": {
                JsonElement html = data.getAsJsonObject("articles").get(p.getOrDefault("url", ""));
                if (html == null) {
                    return fail(404, "文章不存在");
                }
                JsonObject article = new JsonObject();
                article.add("show_content", html);
                return ok(article);
            }
            case "App.Mixed_App.Zt1":
                return ok(page(inChannel("specials", p), "1", Integer.MAX_VALUE));
            case "App.Mixed_App.Zt2": {
                String id = p.getOrDefault("id", "");
                return ok(list(page(items("special_articles", item -> id.equals(str(item, "special"))), p.get("page"), SPECIAL_PAGE)));
            }
            case "App.Mixed_App.Article": {
                String id = p.getOrDefault("id", "");
                JsonArray found = page(items("special_articles", item -> id.equals(str(item, "id"))), "1", 1);
                if (found.size() == 0) {
                    return fail(404, "文章不存在");
                }
                JsonObject next = new JsonObject();
                for (String key : new String[]{"id", "title", "show_content"}) {
                    next.add(key, found.get(0).getAsJsonObject().get(key));
                }
                JsonObject article = new JsonObject();
                article.add("next", next);
                return ok(article);
            }
            case "App.Mixed_App.Jscj_hq":
                return ok(page(inChannel("quotes", p), "1", Integer.MAX_VALUE));
            case "App.Reptilian_Mixed.RjqhbSp":
                return ok(page(inChannel("videos", p), p.get("page"), VIDEO_PAGE));
            default:
                return fail(400, "未知的服务: " + service);
        }
    }

    private JsonObject sms(String phone) {
        if (!phone.matches("1\\d{10}")) {
            return fail(400, "无效的手机号码");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("SMS gateway: code " + code + " sent to " + phone);
        return ok(new JsonObject());
    }

    /** Checks and spends the phone's SMS code; null when it matches. */
    private JsonObject spendCode(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(p.get("code"))) {
            return fail(400, "验证码错误");
        }
        smsCodes.remove(phone);
        return null;
    }

    private JsonObject register(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        if (users.containsKey(phone)) {
            return fail(400, "该手机号已注册");
        }
        JsonObject refused = spendCode(p);
        if (refused != null) {
            return refused;
        }
        User user = new User();
        user.id = String.valueOf(++lastId);
        user.phone = phone;
        user.pwd = p.getOrDefault("pwd", "");
        users.put(phone, user);
        return ok(new JsonObject());
    }

    private JsonObject forgetPassword(Map<String, String> p) {
        User user = users.get(p.getOrDefault("phone", ""));
        if (user == null) {
            return fail(400, "该手机号未注册");
        }
        JsonObject refused = spendCode(p);
        if (refused != null) {
            return refused;
        }
        user.pwd = p.getOrDefault("pwd", "");
        return ok(new JsonObject());
    }

    private JsonObject login(Map<String, String> p) {
        User user = users.get(p.getOrDefault("phone", ""));
        if (user == null || !user.pwd.equals(p.get("pwd"))) {
            return fail(400, "账号或密码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        JsonObject answer = new JsonObject();
        answer.addProperty("user_id", user.id);
        answer.addProperty("user_user", "用户" + user.phone.substring(7));
        answer.addProperty("token", token);
        answer.addProperty("phone", user.phone);
        return ok(answer);
    }

    private JsonObject collect(String service, Map<String, String> p) {
        User user = tokens.get(p.getOrDefault("token", ""));
        if (user == null || !user.id.equals(p.get("userid"))) {
            return fail(401, "登录身份失效");
        }
        Predicate<JsonObject> mine = item -> user.id.equals(str(item, "userid"));
        switch (service) {
            case "App.Comment_CollectCURD.Is_collect": {
                String title = p.getOrDefault("title", "");
                JsonArray found = page(filter(favorites, mine.and(item -> title.equals(str(item, "title")))), "1", 1);
                return ok(new JsonPrimitive(found.size() == 0 ? 0 : found.get(0).getAsJsonObject().get("id").getAsInt()));
            }
            case "App.Comment_CollectCURD.Add": {
                JsonObject favorite = new JsonObject();
                favorite.addProperty("id", String.valueOf(++lastId));
                favorite.addProperty("userid", user.id);
                for (String key : new String[]{"title", "url", "time", "other", "other2", "other3"}) {
                    favorite.addProperty(key, p.getOrDefault(key, ""));
                }
                favorites.add(0, favorite);
                return ok(new JsonObject());
            }
            case "App.Comment_CollectCURD.Delete": {
                String id = p.getOrDefault("id", "");
                if (!favorites.removeIf(mine.and(item -> id.equals(str(item, "id"))))) {
                    return fail(404, "收藏不存在");
                }
                return ok(new JsonObject());
            }
            default:
                return ok(page(filter(favorites, mine), p.get("page"), parse(p.get("perpage"), 5)));
        }
    }

    private List<JsonObject> items(String name, Predicate<JsonObject> keep) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement item : data.getAsJsonArray(name)) {
            all.add(item.getAsJsonObject());
        }
        return filter(all, keep);
    }

    private List<JsonObject> inChannel(String name, Map<String, String> p) {
        String channel = p.getOrDefault("channel", "");
        return items(name, item -> channel.equals(str(item, "channel")));
    }

    private static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> keep) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject item : items) {
            if (keep.test(item)) {
                kept.add(item);
            }
        }
        return kept;
    }

    /** The items of the page, counted from 1; a page past the end is empty. */
    private static JsonArray page(List<JsonObject> items, String page, int size) {
        JsonArray result = new JsonArray();
        long from = (long) (Math.max(parse(page, 1), 1) - 1) * size;
        for (long i = from; i < items.size() && i < from + size; i++) {
            result.add(items.get((int) i));
        }
        return result;
    }

    private static int parse(String number, int fallback) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String str(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject list(JsonArray items) {
        JsonObject list = new JsonObject();
        list.add("list", items);
        return list;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("msg", "");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }
}
