// Stand-in for the app's REST backend, which can't be had: serves the endpoints that the app calls
// (http/api/*.java) from the stored seed data in seed.json, answering in the app's HttpResult envelope
// {code, message, data}, and serves its own small files (files/) for image, update and video URLs.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] CITY = {"id", "cityName"};
    private static final String[] CATEGORY = {"id", "categoryName", "categoryImage", "organizationType", "areaName"};
    private static final String[] NEWS = {"id", "coverType", "title", "author", "pageviewsAmount", "coverImages",
            "isTop", "isHot", "contentCategory"};
    private static final String[] NEWS_DETAIL = {"title", "author", "content", "videoUrl", "fromType", "releaseTime"};
    private static final String[] CERTIFICATE = {"coverImage", "title"};
    private static final String[] MERCHANT = {"averagePrice", "storeName", "coverImage", "distance", "pageviewsAmount",
            "isOpen", "couponPrice"};
    private static final String[] HOUSE = {"coverImage", "title", "pageviewsAmount", "price", "houseType", "acreage",
            "propery", "purchaseTime", "isTop", "type"};
    private static final String[] VIDEO = {"id", "coverImage", "title", "pageviewsAmount", "categoryImage", "author"};
    private static final String[] VIDEO_DETAIL = {"coverImage", "videoUrl", "title", "reviewAmount", "likesAmount"};
    private static final String[] VERSION = {"appVesion", "isForce", "downloadLink", "appVersionName", "appVersionInfo"};
    private static final String[] MEMBER = {"id", "userName", "nickName", "phone", "actualName", "headPortraitImg",
            "introduction", "area", "townShip", "address", "type"};
    private static final String[] MEMBER_EDIT = {"nickName", "introduction", "address", "area", "townShip", "headPortraitImg"};

    private static BackendServer sServer;

    private final String mBase;
    private final Map<String, Route> mRoutes = new HashMap<>();
    private final SecureRandom mRandom = new SecureRandom();
    private Map<String, List<JsonObject>> mData;
    /** member id -> token of its login */
    private final Map<String, String> mLogins = new HashMap<>();
    /** "login:phone" / "retrieve:phone" -> code not used yet */
    private final Map<String, String> mCodes = new HashMap<>();
    private final Map<String, String> mSent = new HashMap<>();
    /** phones whose retrieve code passed, so modifyPassword may set a new password */
    private final Set<String> mVerified = new HashSet<>();
    private final Map<String, byte[]> mUploads = new HashMap<>();

    private interface Route {
        Object handle(Req r) throws Exception;
    }

    private static class Req {
        final Map<String, String> p = new HashMap<>();
        byte[] body;
        String type;

        String s(String key) {
            String v = p.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        long l(String key, long def) {
            return s(key) == null ? def : Long.parseLong(s(key));
        }
    }

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Starts the server once per class loader and points the app's Http at it. */
    public static synchronized BackendServer get() {
        if (sServer == null) {
            try {
                sServer = new BackendServer();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base.url", sServer.baseUrl());
        }
        return sServer;
    }

    private BackendServer() throws Exception {
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        mBase = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::serve);
        reset();
        routes();
        // Started from a daemon thread, so the server's own thread is a daemon and never holds the JVM.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    public String baseUrl() {
        return mBase;
    }

    /** The last code the SMS gateway would have sent to this phone (it is logged to stdout too). */
    public synchronized String smsCode(String phone) {
        return mSent.get(phone);
    }

    /** Reloads the seed and forgets logins and codes. */
    public synchronized void reset() {
        InputStream in = BackendServer.class.getResourceAsStream("/seed.json");
        mData = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<JsonObject>>>() { }.getType());
        mLogins.clear();
        mCodes.clear();
        mSent.clear();
        mVerified.clear();
    }

    /** Stores one more record in a table (until the next reset), as content that reaches the backend later. */
    public synchronized void add(String table, String json) {
        t(table).add(GSON.fromJson(json, JsonObject.class));
    }

    private void routes() {
        on("GET /app/version/latestVersion", r -> {
            List<JsonObject> v = t("versions");
            v.sort(Comparator.comparingInt(o -> -o.get("appVesion").getAsInt()));
            return pick(v.get(0), VERSION);
        });
        // login and SMS
        on("POST /send/sendLoginSms", r -> sendCode("login:", phone(r.s("phone"))));
        on("POST /send/sendRetrieveSms", r -> sendCode("retrieve:", member(r.s("phone")).get("phone").getAsString()));
        on("POST /app/login/login", r -> {
            JsonObject m = member(r.s("username"));
            if (str(m, "password") == null) throw new Fail(500, "该账号未设置密码，请使用验证码登录");
            if (!str(m, "password").equalsIgnoreCase(String.valueOf(r.s("password")))) throw new Fail(500, "密码错误");
            return login(m);
        });
        on("POST /app/login/codeLogin", r -> {
            String phone = phone(r.s("phone"));
            checkCode("login:" + phone, r.s("code"));
            JsonObject m = first(t("members"), "phone", phone, null);
            if (m == null) {
                m = new JsonObject();
                m.addProperty("id", t("members").stream().mapToInt(o -> o.get("id").getAsInt()).max().orElse(0) + 1);
                m.addProperty("phone", phone);
                m.addProperty("userName", phone);
                m.addProperty("nickName", "用户" + phone.substring(phone.length() - 4));
                m.addProperty("headPortraitImg", "/files/pic.png");
                m.addProperty("isFirst", true);
                for (String k : new String[]{"actualName", "introduction", "address"}) m.addProperty(k, "");
                t("members").add(m);
            }
            return login(m);
        });
        on("POST /app/login/logout", r -> mLogins.remove(str(loggedIn(r, "memberId"), "id")) != null);
        on("POST /app/login/checkRetrieveSMSCode", r -> {
            String phone = member(r.s("phone")).get("phone").getAsString();
            checkCode("retrieve:" + phone, r.s("code"));
            mVerified.add(phone);
            return true;
        });
        on("POST /app/login/modifyPassword", r -> {
            JsonObject m = member(r.s("phone"));
            if (!mVerified.remove(str(m, "phone"))) throw new Fail(500, "请先验证手机验证码");
            return setPassword(m, r.s("password"));
        });
        on("POST /app/login/setPwd", r -> {
            loggedIn(r, "memberId").addProperty("isFirst", false);
            return true;
        });
        on("POST /app/login/setPassword", r -> setPassword(loggedIn(r, "memberId"), r.s("password")));
        // member and file
        on("GET /app/member/info", r -> info(loggedIn(r, "memberId")));
        on("POST /app/member/edit", r -> {
            JsonObject m = loggedIn(r, "id");
            // A field sent empty is stored empty; only fields left out stay as they were.
            for (String k : MEMBER_EDIT) {
                if (r.p.containsKey(k)) m.addProperty(k, r.p.get(k));
            }
            return true;
        });
        on("POST /file/upload", this::upload);
        // cities and categories
        on("GET /app/city/cityPage", r -> pick(t("cities"), CITY));
        on("GET /app/category/townShipPage", r -> all(where(t("townShips"), r, "areaId", "areaId")));
        on("GET /app/category/cityOrganizationPage", r -> all(where(t("organizations"), r, "areaId", "areaId", "townShipId", null)));
        on("GET /app/category/communityPage", r -> all(where(t("communities"), r, "areaId", "areaId", "townShipId", "townShipId")));
        on("GET /app/category/townShipOrganizationPage", r -> {
            List<JsonObject> list = where(t("organizations"), r, "areaId", "areaId", "townShipId", "townShipId");
            list.removeIf(o -> !o.has("townShipId"));
            return all(list);
        });
        on("GET /app/category/merchantCategoryPage", r -> {
            List<JsonObject> list = where(t("merchantCategories"), r, "parentId", "parentId");
            list.removeIf(o -> r.s("content") != null && !str(o, "categoryName").contains(r.s("content")));
            return all(list);
        });
        on("GET /app/category/microvisionCategoryList", r -> page(t("microvisionCategories"), r, new String[]{"id", "categoryName"}, 100));
        // news and organisations
        on("GET /app/news/page", r -> page(newest(where(t("news"), r, "area", "area", "townShip", "townShip",
                "organizationCategoryId", "organizationCategoryId")), r, NEWS, 10));
        on("GET /app/news/topOrHotNews", r -> {
            List<JsonObject> list = newest(where(t("news"), r, "area", "area", "townShip", "townShip",
                    "organizationCategoryId", "organizationCategory"));
            boolean hotOnly = "2".equals(r.s("paramType"));
            list.removeIf(o -> !(o.get("isHot").getAsBoolean() || !hotOnly && o.get("isTop").getAsBoolean()));
            list.sort(Comparator.comparing(o -> !o.get("isTop").getAsBoolean()));
            return pick(list, NEWS);
        });
        on("GET /app/news/detail", r -> {
            JsonObject n = first(t("news"), "id", r.s("id"), "新闻不存在");
            JsonObject d = pick(n, NEWS_DETAIL);
            d.addProperty("pageviewsAmount", n.get("pageviewsAmount").getAsString());
            JsonObject author = n.has("memberId") ? first(t("members"), "id", str(n, "memberId"), null) : null;
            if (author != null) d.addProperty("headPortraitImg", str(author, "headPortraitImg"));
            return d;
        });
        on("GET /app/news/hotSearch", r -> {
            List<JsonObject> list = where(t("news"), r, "area", "area");
            list.sort(Comparator.comparingInt(o -> -o.get("pageviewsAmount").getAsInt()));
            JsonArray titles = new JsonArray();
            for (int i = 0; i < list.size() && i < 5; i++) titles.add(list.get(i).get("title"));
            return titles;
        });
        on("GET /app/organization/filePage", r -> pick(where(t("certificates"), r, "organizationId", "organizationId"), CERTIFICATE));
        // merchants and houses
        on("GET /app/merchant/page", r -> {
            List<JsonObject> list = where(t("merchants"), r, "areaId", "areaId", "type", "type", "communityId", "communityId");
            list.removeIf(o -> r.s("name") != null && !str(o, "storeName").contains(r.s("name")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : list) {
                JsonObject c = o.deepCopy();
                if (r.s("latitude") != null && r.s("longitude") != null) {
                    c.addProperty("distance", Math.round(km(Double.parseDouble(r.s("latitude")), Double.parseDouble(r.s("longitude")),
                            o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble()) * 100) / 100.0);
                }
                rows.add(c);
            }
            rows.sort(Comparator.comparingDouble(o -> o.has("distance") ? o.get("distance").getAsDouble() : o.get("id").getAsDouble()));
            return page(rows, r, MERCHANT, 10);
        });
        on("GET /app/merchant/indexHotList", r -> pick(where(t("hotList"), r, "cityId", "cityId", "industryId", "industryId"),
                new String[]{"hotImage"}));
        on("GET /app/house/topList", r -> {
            List<JsonObject> list = newest(where(t("houses"), r, "areaId", "areaId", "type", "type"));
            list.removeIf(o -> !o.get("isTop").getAsBoolean());
            return pick(list.subList(0, Math.min(2, list.size())), HOUSE);
        });
        on("GET /app/house/page", r -> page(newest(where(t("houses"), r, "areaId", "areaId", "type", "type")), r, HOUSE, 10));
        // micro-videos
        on("GET /app/microvision/page", r -> page(newest(where(t("videos"), r, "microvisionCategoryId", "microvisionCategoryId")),
                r, VIDEO, 10));
        on("GET /app/microvision/detail", r -> pick(first(t("videos"), "id", r.s("id"), "视频不存在"), VIDEO_DETAIL));
    }

    private void on(String key, Route route) {
        mRoutes.put(key, route);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.body = readAll(ex.getRequestBody());
            r.type = ex.getRequestHeaders().getFirst("Content-Type");
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                file(ex, path.substring(7));
                return;
            }
            Route route = mRoutes.get(ex.getRequestMethod() + " " + path);
            if (route == null) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            params(r, ex.getRequestURI().getRawQuery());
            if (r.type != null && r.type.startsWith("application/x-www-form-urlencoded")) {
                params(r, new String(r.body, StandardCharsets.UTF_8));
            }
            JsonObject res = new JsonObject();
            synchronized (this) {
                try {
                    JsonElement data = urls(GSON.toJsonTree(route.handle(r)));
                    res.addProperty("code", 200);
                    res.addProperty("message", "成功");
                    res.add("data", data);
                } catch (Fail f) {
                    res.addProperty("code", f.code);
                    res.addProperty("message", f.getMessage());
                } catch (Exception e) {
                    res.addProperty("code", 500);
                    res.addProperty("message", "请求参数错误：" + e);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(res).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void params(Req r, String query) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) r.p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private synchronized void file(HttpExchange ex, String name) throws IOException {
        byte[] bytes = mUploads.get(name);
        InputStream in = bytes == null ? BackendServer.class.getResourceAsStream("/files/" + name) : null;
        if (in != null) bytes = readAll(in);
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : "application/octet-stream";
        send(ex, bytes == null ? 404 : 200, type, bytes == null ? new byte[0] : bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    /** Turns the stored "/files/..." paths into URLs on this server. */
    private JsonElement urls(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(urls(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, urls(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(mBase + e.getAsString().substring(1));
        }
        return e;
    }

    // ---------------------------------------------------------------- data helpers

    private List<JsonObject> t(String table) {
        return mData.get(table);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Records whose field equals the sent parameter, for each (field, parameter) pair; a null parameter name means "field absent". */
    private static List<JsonObject> where(List<JsonObject> in, Req r, String... pairs) {
        List<JsonObject> out = new ArrayList<>();
        outer:
        for (JsonObject o : in) {
            for (int i = 0; i < pairs.length; i += 2) {
                if (pairs[i + 1] == null ? o.has(pairs[i]) : r.s(pairs[i + 1]) != null && !r.s(pairs[i + 1]).equals(str(o, pairs[i]))) {
                    continue outer;
                }
            }
            out.add(o);
        }
        return out;
    }

    /** The record whose field equals value; with a message, a missing one fails with it. */
    private static JsonObject first(List<JsonObject> in, String key, String value, String missing) {
        for (JsonObject o : in) if (value != null && value.equals(str(o, key))) return o;
        if (missing != null) throw new Fail(500, missing);
        return null;
    }

    private static List<JsonObject> newest(List<JsonObject> list) {
        list.sort(Comparator.comparingInt(o -> -o.get("id").getAsInt()));
        return list;
    }

    private static JsonObject pick(JsonObject o, String[] keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (o.has(k)) out.add(k, o.get(k).deepCopy());
        return out;
    }

    private static JsonArray pick(List<JsonObject> list, String[] keys) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(pick(o, keys));
        return out;
    }

    private static JsonObject all(List<JsonObject> list) {
        JsonObject page = new JsonObject();
        page.add("content", pick(list, CATEGORY));
        page.addProperty("pageNumber", 1);
        page.addProperty("pageSize", list.size());
        page.addProperty("totalElements", list.size());
        return page;
    }

    /** A page of the ordered list: after lastId, or before firstId (newer), or by pageNumber (from 1). */
    private static JsonObject page(List<JsonObject> list, Req r, String[] keys, int defSize) {
        int size = (int) r.l("pageSize", defSize), number = (int) r.l("pageNumber", 1);
        long lastId = r.l("lastId", -1), firstId = r.l("firstId", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : list) {
            long id = o.get("id").getAsLong();
            if ((lastId == -1 || id < lastId) && (firstId == -1 || id > firstId)) rows.add(o);
        }
        int from = lastId != -1 || firstId != -1 ? 0 : Math.max(0, (number - 1) * size);
        JsonObject page = new JsonObject();
        page.add("content", pick(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())), keys));
        page.addProperty("pageNumber", number);
        page.addProperty("pageSize", size);
        page.addProperty("totalElements", list.size());
        return page;
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    // ---------------------------------------------------------------- members

    private static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(500, "手机号格式不正确");
        return phone;
    }

    private JsonObject member(String phone) {
        return first(t("members"), "phone", phone(phone), "该手机号未注册");
    }

    /** The member named by the parameter, if it is logged in; otherwise code 2 (login lost). */
    private JsonObject loggedIn(Req r, String param) {
        JsonObject m = first(t("members"), "id", r.s(param), null);
        if (m == null || !mLogins.containsKey(str(m, "id"))) throw new Fail(2, "登录已失效，请重新登录");
        return m;
    }

    private Object sendCode(String kind, String phone) {
        String code = String.format("%06d", mRandom.nextInt(1000000));
        mCodes.put(kind + phone, code);
        mSent.put(phone, code);
        System.out.println("[backend SMS] " + phone + " 验证码 " + code);
        return true;
    }

    private void checkCode(String key, String code) {
        if (code == null || !code.equals(mCodes.get(key))) throw new Fail(500, "验证码错误");
        mCodes.remove(key);
    }

    private JsonObject login(JsonObject m) {
        String token = UUID.randomUUID().toString();
        mLogins.put(str(m, "id"), token);
        JsonObject l = new JsonObject();
        l.addProperty("token", token);
        l.add("memberId", m.get("id"));
        l.addProperty("loginTime", System.currentTimeMillis());
        l.addProperty("isFirst", m.has("isFirst") && m.get("isFirst").getAsBoolean());
        return l;
    }

    private static Object setPassword(JsonObject m, String md5) {
        if (md5 == null || !md5.matches("[0-9a-fA-F]{32}")) throw new Fail(500, "密码格式不正确");
        m.addProperty("password", md5.toLowerCase());
        m.addProperty("isFirst", false);
        return true;
    }

    private JsonObject info(JsonObject m) {
        JsonObject o = pick(m, MEMBER);
        JsonObject city = first(t("cities"), "id", str(m, "area"), null);
        JsonObject town = first(t("townShips"), "id", str(m, "townShip"), null);
        o.addProperty("areaName", city == null ? "" : str(city, "cityName"));
        o.addProperty("townShipName", town == null ? "" : str(town, "categoryName"));
        JsonObject count = new JsonObject();
        count.addProperty("graphicCount", t("news").stream().filter(n -> str(m, "id").equals(str(n, "memberId"))).count());
        count.addProperty("subscribeCount", m.has("subscribeCount") ? m.get("subscribeCount").getAsInt() : 0);
        count.addProperty("fansCount", m.has("fansCount") ? m.get("fansCount").getAsInt() : 0);
        o.add("count", count);
        return o;
    }

    private Object upload(Req r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.type == null ? "" : r.type);
        if (b.find()) {
            String body = new String(r.body, StandardCharsets.ISO_8859_1);
            for (String part : body.split(Pattern.quote("--" + b.group(1)))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher f = Pattern.compile("name=\"multipartFile\"; filename=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
                if (f.find()) {
                    String name = "upload/" + (mUploads.size() + 1) + "-" + f.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                    mUploads.put(name, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                    JsonObject file = new JsonObject();
                    file.addProperty("fileUrl", "/files/" + name);
                    return file;
                }
            }
        }
        throw new Fail(500, "上传文件不能为空");
    }
}
