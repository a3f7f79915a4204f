/*
 * Stand-in for the app's server (not to be had): its whole state, kept in memory, and every answer
 * computed from it - users by phone number and SMS code (or WeChat/QQ id), tokens that expire,
 * children, artworks with likes, watches, collections and update history, follows, uploaded files,
 * wallets (coins, VIP), coin ledger, material subscriptions, recharge orders (created, never paid:
 * no payment service answers here), check-in and tasks, notices, feedback and reports. Seed content
 * (banners, cases, news, topics and labels, notices, prices, materials, tasks, pages) comes from
 * seed.json. Callers hold the lock of this object for the whole of a call (see Router).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

final class State {
    // Envelope codes: 1001 success (BaseModel), 403 token missing/unknown/expired; the rest are ours.
    static final int OK = 1001, BAD_REQUEST = 400, TOKEN = 403, NOT_FOUND = 404, REFUSED = 1002;
    static final long DAY = 24L * 3600 * 1000;
    private static final long SMS_TTL = 5 * 60 * 1000L;
    private static final int RANK_SIZE = 20;

    /** An answer other than success: its envelope code and message. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One API call: token header, JSON body, uploaded part, the user behind the token, the answer's msg. */
    static final class Call {
        final String token;
        final JsonObject body;
        final Multipart.Part file;
        User user;
        String msg = "success";
        int code = OK; // the envelope code of a success

        Call(String token, JsonObject body, Multipart.Part file) {
            this.token = token == null ? "" : token.trim();
            this.body = body;
            this.file = file;
        }
    }

    // ---- entities ----

    static final class User {
        final String id;
        String account, nickname, phone = "", gender = "", avatarPath = "", registType;
        String wxOpenId = "", wxUnionId = "", qqOpenId = "", qqUnionId = "";
        long createTime, updateTime, vipExpireTime;
        int coin;
        String vipLevel = "";
        LocalDate lastCheckin;
        int streak;
        final Map<String, LocalDate> tasksDone = new HashMap<>();

        User(String id) {
            this.id = id;
        }
    }

    record Session(String token, String userId, long buildTime, long expireTime) {
    }

    record Sms(String code, long expireTime) {
    }

    static final class Child {
        final String id, userId, account;
        String nickname, avatarPath, gender, studyGrade;
        final long createTime;
        long updateTime;

        Child(String id, String userId, long time) {
            this.id = id;
            this.userId = userId;
            this.account = "C" + id;
            this.createTime = time;
            this.updateTime = time;
        }
    }

    static final class Artwork {
        final String id, userId, childId;
        String title, desc, coverPath, fileId, filePath, privateStatus, saveType = "cloud";
        List<String> tags = new ArrayList<>();
        final long createTime;
        long updateTime;
        final Map<String, Long> likes = new LinkedHashMap<>(); // liking child -> time
        final List<Watch> watches = new ArrayList<>();
        final List<History> history = new ArrayList<>();

        Artwork(String id, String userId, String childId, long time) {
            this.id = id;
            this.userId = userId;
            this.childId = childId;
            this.createTime = time;
            this.updateTime = time;
        }
    }

    record Watch(String childId, long time) {
    }

    record History(String id, String artworkId, String desc, long time) {
    }

    record Follow(String id, String follower, String followee, long time) {
    }

    static final class StoredFile {
        final String id, name, sourceName, mime, md5, category;
        final byte[] data;
        final long uploadTime;
        int accessCount;

        StoredFile(String id, String name, String sourceName, String mime, String category, byte[] data, long time) {
            this.id = id;
            this.name = name;
            this.sourceName = sourceName;
            this.mime = mime;
            this.category = category;
            this.data = data;
            this.md5 = Assets.md5(data);
            this.uploadTime = time;
        }

        String path() {
            return "files/" + id + "/" + name;
        }
    }

    static final class Order {
        String id, userId, payWay, productType, productId, title, orderType, direction;
        String payStatus = "unpaid", rewardStatus = "unrewarded", prePayId = "", prePayExtra = "", productExtra = "";
        double amount;
        long createTime, updateTime;
    }

    record CoinEntry(String id, String userId, String childId, int amount, int before, int after, String description,
                     String relationId, String relationType, String transactionType, long time) {
    }

    record Subscription(String userId, String materialId, String childId, int coin, long time) {
    }

    record Notice(String id, String userId, String noticeType, String title, String desc, String content,
                  String contentType, String okContent, String okLinkType, long time) {
    }

    // ---- state ----

    private final String base;
    private final long tokenTtl;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 10000;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Sms> smsCodes = new HashMap<>();
    private final Map<String, Child> children = new LinkedHashMap<>();
    private final Map<String, Artwork> artworks = new LinkedHashMap<>();
    private final Map<String, Map<String, Long>> collects = new HashMap<>(); // child -> artwork -> time
    private final List<Follow> follows = new ArrayList<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<CoinEntry> ledger = new ArrayList<>();
    private final List<Subscription> subscriptions = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();

    // seed content, resolved at start-up (URLs, generated covers and projects)
    private final JsonObject seed;
    private final List<JsonObject> banners = new ArrayList<>(), cases = new ArrayList<>(), news = new ArrayList<>();
    private final List<JsonObject> topics = new ArrayList<>(), materials = new ArrayList<>();

    State(String base, long tokenTtlMillis) {
        this.base = base;
        this.tokenTtl = tokenTtlMillis;
        this.seed = loadSeed(base);
        loadSeedContent();
    }

    /** seed.json from the class path, with "{base}" replaced by the server's base URL. */
    private static JsonObject loadSeed(String base) {
        try (InputStream in = State.class.getResourceAsStream("/stubs/server/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json missing from the class path");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void loadSeedContent() {
        long now = now();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            String image = url(generated("banner_" + str(b, "id") + ".png", Assets.png(750, 300, str(b, "color"))));
            JsonObject o = new JsonObject();
            o.addProperty("id", str(b, "id"));
            o.addProperty("title", str(b, "title"));
            o.addProperty("bannerPath", image);
            o.addProperty("bannerUrl", image); // the home banner view loads its image from bannerUrl
            o.addProperty("sort", num(b, "sort", 0));
            o.addProperty("bannerStyle", str(b, "bannerStyle"));
            o.addProperty("showLocation", str(b, "showLocation"));
            o.addProperty("linkType", str(b, "linkType"));
            o.addProperty("linkExtra", str(b, "linkExtra"));
            o.addProperty("isEnable", num(b, "isEnable", 1));
            o.addProperty("updateTime", daysAgo(b, now));
            banners.add(o);
        }
        // Each case is a published artwork of its author, a child of the tutorial authors' account.
        User staff = new User(newId());
        staff.account = "U" + staff.id;
        staff.nickname = "教程作者";
        users.put(staff.id, staff);
        Map<String, Child> authors = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("cases")) {
            JsonObject c = e.getAsJsonObject();
            String id = str(c, "id");
            String cover = generated("case_" + id + ".png", Assets.png(320, 240, str(c, "color")));
            StoredFile sb3 = storeFile("case_" + id + ".sb3", str(c, "title") + ".sb3", "application/x.scratch.sb3",
                    "case", Assets.sb3(str(c, "title"), str(c, "color")));
            Child author = authors.computeIfAbsent(str(c, "author"), name -> {
                Child ch = new Child(newId(), staff.id, now);
                ch.nickname = name;
                ch.gender = str(c, "gender");
                ch.studyGrade = "";
                ch.avatarPath = generated("author_" + authors.size() + ".png",
                        Assets.png(96, 96, String.format("#%06x", name.hashCode() & 0xffffff)));
                children.put(ch.id, ch);
                return ch;
            });
            Artwork a = new Artwork(newId(), staff.id, author.id, now);
            a.title = str(c, "title");
            a.desc = str(c, "desc");
            a.coverPath = cover;
            a.fileId = sb3.id;
            a.filePath = sb3.path();
            a.privateStatus = "publish";
            artworks.put(a.id, a);
            JsonObject o = new JsonObject();
            o.addProperty("artworkId", a.id);
            o.addProperty("title", str(c, "title"));
            o.addProperty("coverPath", cover);
            o.addProperty("coverUrl", url(cover));
            o.addProperty("desc", str(c, "desc"));
            o.addProperty("tag", str(c, "tag"));
            o.addProperty("childId", author.id);
            o.addProperty("childNickname", author.nickname);
            o.addProperty("childAvatarPath", author.avatarPath);
            o.addProperty("childAvatarUrl", url(author.avatarPath));
            o.addProperty("childGender", author.gender);
            o.addProperty("artworkFileId", sb3.id);
            o.addProperty("artworkFilePath", sb3.path());
            o.addProperty("artworkFileUrl", url(sb3.path()));
            o.addProperty("courseVideoUrl", str(c, "courseVideoUrl")); // a case's course video, if any
            o.addProperty("sb3type", num(c, "sb3type", 0));
            cases.add(o);
        }
        for (JsonElement e : seed.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            String cover = generated("news_" + str(n, "id") + ".png", Assets.png(320, 180, str(n, "color")));
            JsonObject o = new JsonObject();
            o.addProperty("id", str(n, "id"));
            o.addProperty("title", str(n, "title"));
            o.addProperty("desc", str(n, "desc"));
            o.addProperty("content", str(n, "content"));
            o.addProperty("contentType", str(n, "contentType"));
            o.addProperty("coverPath", cover);
            o.addProperty("newsCoverUrl", url(cover));
            o.addProperty("newsStatus", "publish");
            o.addProperty("publishTime", daysAgo(n, now));
            o.addProperty("publisherName", str(n, "publisherName"));
            o.addProperty("tags", str(n, "tags"));
            news.add(o);
        }
        news.sort(Comparator.comparingLong((JsonObject o) -> o.get("publishTime").getAsLong()).reversed());
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject();
            String id = str(t, "id");
            String cover = generated("topic_" + id + ".png", Assets.png(320, 240, str(t, "color")));
            String avatar = generated("publisher_" + id + ".png",
                    Assets.png(96, 96, String.format("#%06x", str(t, "publisher").hashCode() & 0xffffff)));
            long time = daysAgo(t, now);
            int likes = num(t, "likeCount", 0), watches = num(t, "watchCount", 0);
            JsonObject o = new JsonObject();
            o.addProperty("checkStatus", "pass");
            o.addProperty("checkTime", time);
            o.addProperty("coverPath", cover);
            o.addProperty("coverUrl", url(cover));
            o.addProperty("desc", str(t, "desc"));
            o.addProperty("extra", "");
            o.addProperty("hot", likes * 3L + watches); // activity: a like weighs three views
            o.addProperty("id", id);
            o.addProperty("labels", str(t, "labels"));
            o.addProperty("likeCount", likes);
            o.addProperty("publishAvatarPath", avatar);
            o.addProperty("publishAvatarUrl", url(avatar));
            o.addProperty("publishChildId", "");
            o.addProperty("publishNickname", str(t, "publisher"));
            o.addProperty("publishTime", time);
            o.addProperty("publishUserId", "");
            o.addProperty("relaionId", id);
            o.addProperty("relationType", str(t, "relationType"));
            o.addProperty("courseVideoUrl", "");
            o.addProperty("title", str(t, "title"));
            o.addProperty("topicType", str(t, "topicType"));
            o.addProperty("updateTime", time);
            o.addProperty("watchCount", watches);
            o.addProperty("recommend", t.has("recommend") && t.get("recommend").getAsBoolean());
            topics.add(o);
        }
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            notices.add(new Notice(str(n, "id"), null, str(n, "noticeType"), str(n, "title"), str(n, "desc"),
                    str(n, "content"), str(n, "contentType"), str(n, "okContent"), str(n, "okLinkType"), daysAgo(n, now)));
        }
        for (JsonElement e : seed.getAsJsonArray("materials")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            String cover = generated("material_" + str(m, "id") + ".png", Assets.png(160, 120, str(m, "color")));
            m.addProperty("coverPath", cover);
            m.addProperty("time", daysAgo(m, now));
            materials.add(m);
        }
    }

    // ---- helpers ----

    static long now() {
        return System.currentTimeMillis();
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    private String newId() {
        return String.valueOf(++nextId);
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return java.util.HexFormat.of().formatHex(b);
    }

    /** An absolute URL for a stored path ("files/12/a.png"); absolute URLs and "" pass unchanged. */
    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        return base + (path.startsWith("/") ? path.substring(1) : path);
    }

    private static long daysAgo(JsonObject o, long now) {
        return now - (long) (o.has("daysAgo") ? o.get("daysAgo").getAsDouble() * DAY : 0);
    }

    /** A string field of a body: "" when absent or null; numbers and booleans as text. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static int num(JsonObject o, String key, int def) {
        String v = str(o, key);
        if (v.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, key + " must be a number");
        }
    }

    static String need(JsonObject o, String key) {
        String v = str(o, key);
        if (v.isEmpty()) {
            throw new ApiError(BAD_REQUEST, "缺少参数 " + key);
        }
        return v;
    }

    private static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** The requested page (1-based, "page"/"pageSize") of a list. */
    private static <T> List<T> slice(List<T> all, JsonObject b, int defaultSize) {
        int page = Math.max(1, num(b, "page", 1));
        int size = num(b, "pageSize", defaultSize);
        size = size < 1 ? defaultSize : Math.min(size, 200);
        int from = (int) Math.min(all.size(), (long) (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static <T> boolean hasNext(List<T> all, JsonObject b, int defaultSize) {
        int page = Math.max(1, num(b, "page", 1));
        int size = num(b, "pageSize", defaultSize);
        size = size < 1 ? defaultSize : Math.min(size, 200);
        return (long) page * size < all.size();
    }

    /** {hasNext, items} for one page of a list. */
    private static JsonObject paged(List<JsonObject> all, JsonObject b, int defaultSize) {
        JsonObject o = new JsonObject();
        o.addProperty("hasNext", hasNext(all, b, defaultSize));
        o.add("items", array(slice(all, b, defaultSize)));
        return o;
    }

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            String k = (String) keyValues[i];
            if (v == null) {
                o.add(k, JsonNull.INSTANCE);
            } else if (v instanceof Number n) {
                o.addProperty(k, n);
            } else if (v instanceof Boolean bo) {
                o.addProperty(k, bo);
            } else if (v instanceof JsonElement je) {
                o.add(k, je);
            } else {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    // ---- files ----

    private String generated(String name, byte[] data) {
        return storeFile(name, name, "image/png", "seed", data).path();
    }

    private StoredFile storeFile(String name, String sourceName, String mime, String category, byte[] data) {
        StoredFile f = new StoredFile(newId(), name, sourceName, mime, category, data, now());
        files.put(f.id, f);
        return f;
    }

    /** A stored file for GET /files/{id}/{name}; counts the access. Null when unknown. */
    synchronized StoredFile download(String id, String name) {
        StoredFile f = files.get(id);
        if (f == null || !f.name.equals(name)) {
            return null;
        }
        f.accessCount++;
        return f;
    }

    /** POST api/file/upload/avatar and api/file/upload/artwork: keeps the part "file", answers UploadBean. */
    JsonElement upload(Call c, String category) {
        Multipart.Part p = c.file;
        if (p == null) {
            throw new ApiError(BAD_REQUEST, "缺少文件 (multipart part \"file\")");
        }
        if (p.data().length == 0) {
            throw new ApiError(BAD_REQUEST, "文件为空");
        }
        String source = p.fileName().isEmpty() ? "file" : p.fileName();
        String safe = source.replaceAll("[^A-Za-z0-9._-]", "_");
        if (safe.replace("_", "").replace(".", "").isEmpty()) {
            safe = "file" + extension(source);
        }
        StoredFile f = storeFile(safe, source, mimeOf(safe, p.contentType()), category, p.data());
        return obj("fileId", f.id, "fileName", f.name, "sourceFileName", f.sourceName, "accessPath", f.path(),
                "accessUrl", url(f.path()), "size", f.data.length, "fileExt", extension(f.name).replace(".", ""),
                "fileStatus", 1, "mimeType", f.mime, "accessCount", f.accessCount, "fileMd5", f.md5,
                "directoryDepth", 2, "fileCategory", f.category, "uploadTime", f.uploadTime, "updateTime", f.uploadTime);
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot).toLowerCase(Locale.ROOT);
    }

    /** The type of an upload, from its extension (the app sends every part as multipart/form-data). */
    static String mimeOf(String name, String sent) {
        switch (extension(name)) {
            case ".png": return "image/png";
            case ".jpg": case ".jpeg": return "image/jpeg";
            case ".gif": return "image/gif";
            case ".webp": return "image/webp";
            case ".svg": return "image/svg+xml";
            case ".sb3": return "application/x.scratch.sb3";
            case ".json": return "application/json";
            case ".mp4": return "video/mp4";
            default:
                return sent == null || sent.startsWith("multipart/") ? "application/octet-stream" : sent;
        }
    }

    // ---- users, SMS and tokens ----

    /** The user behind a token; 403 when the token is missing, unknown or expired. */
    User authenticate(String token) {
        if (token == null || token.isEmpty()) {
            throw new ApiError(TOKEN, "请先登录 (no token)");
        }
        Session s = sessions.get(token);
        if (s == null) {
            throw new ApiError(TOKEN, "登录已失效 (unknown token)");
        }
        if (s.expireTime() <= now()) {
            sessions.remove(token);
            throw new ApiError(TOKEN, "登录已过期 (token expired)");
        }
        User u = users.get(s.userId());
        if (u == null) {
            throw new ApiError(TOKEN, "账号不存在 (user deleted)");
        }
        return u;
    }

    /** The user behind a token, or null for calls that also answer without one. */
    User optionalUser(String token) {
        try {
            return authenticate(token);
        } catch (ApiError e) {
            return null;
        }
    }

    synchronized String smsCodeFor(String phone) {
        Sms s = smsCodes.get(phone);
        return s == null ? null : s.code();
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("\\d{5,15}")) {
            throw new ApiError(BAD_REQUEST, "手机号格式不正确");
        }
    }

    /** POST api/sms/send/verify {zoneCode, phone, smsType}: a new 6-digit code, printed to the log. */
    JsonElement sendSms(Call c) {
        String phone = need(c.body, "phone");
        checkPhone(phone);
        String zone = str(c.body, "zoneCode");
        if ((zone.isEmpty() || zone.equals("86")) && !phone.matches("1\\d{10}")) {
            throw new ApiError(BAD_REQUEST, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        long expire = now() + SMS_TTL;
        smsCodes.put(phone, new Sms(code, expire));
        System.out.println("SMS code for " + phone + ": " + code);
        return obj("phone", phone, "smsType", str(c.body, "smsType"), "expireTime", expire);
    }

    private void useSms(String phone, String code) {
        Sms s = smsCodes.get(phone);
        if (s == null) {
            throw new ApiError(REFUSED, "请先获取验证码");
        }
        if (s.expireTime() < now()) {
            throw new ApiError(REFUSED, "验证码已过期，请重新获取");
        }
        if (!s.code().equals(code)) {
            throw new ApiError(REFUSED, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    private User newUser(String registType, String nickname) {
        long now = now();
        User u = new User(newId());
        u.account = "U" + u.id;
        u.nickname = nickname;
        u.registType = registType;
        u.createTime = now;
        u.updateTime = now;
        users.put(u.id, u);
        int gift = num(seed, "newUserCoins", 0);
        if (gift > 0) {
            credit(u, gift, "", "新用户注册赠送", "register", u.id, "reward");
        }
        notices.add(new Notice(newId(), u.id, "system_notice", "欢迎加入", "注册成功，已赠送 " + gift + " 创作币",
                "注册成功，已赠送 " + gift + " 创作币。快去添加孩子、创作第一个作品吧！", "text", "知道了", "none", now));
        return u;
    }

    private Session newSession(User u) {
        long now = now();
        Session s = new Session(newToken(), u.id, now, now + tokenTtl);
        sessions.put(s.token(), s);
        return s;
    }

    private JsonObject userJson(User u, Session s) {
        return obj("id", u.id, "account", u.account, "nickname", u.nickname, "phone", u.phone, "gender", u.gender,
                "userStatus", 1, "wxOpenId", u.wxOpenId, "wxUnionId", u.wxUnionId, "qqOpenId", u.qqOpenId,
                "qqUnionId", u.qqUnionId, "appleId", "", "registType", u.registType, "isLogout", 0,
                "updateTime", u.updateTime, "token", s.token(), "tokenExpireTime", s.expireTime(),
                "tokenBuildTime", s.buildTime());
    }

    /** POST api/user/login/phone {phone, smsCode}: the user of that phone (created when new), with a token. */
    JsonElement loginPhone(Call c) {
        String phone = need(c.body, "phone");
        String code = need(c.body, "smsCode");
        useSms(phone, code);
        User u = users.values().stream().filter(x -> x.phone.equals(phone)).findFirst().orElse(null);
        if (u == null) {
            u = newUser("phone", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            u.phone = phone;
        }
        return userJson(u, newSession(u));
    }

    /** POST api/user/login/wechat and api/user/login/qq {uid, unionid, openid, usid, name, gender, avatarPath}. */
    JsonElement loginSocial(Call c, boolean wechat) {
        String union = str(c.body, "unionid"), open = str(c.body, "openid");
        if (open.isEmpty()) {
            open = !str(c.body, "uid").isEmpty() ? str(c.body, "uid") : str(c.body, "usid");
        }
        if (open.isEmpty() && union.isEmpty()) {
            throw new ApiError(BAD_REQUEST, "缺少参数 openid");
        }
        String o = open, un = union;
        User u = users.values().stream().filter(x -> wechat
                ? (!un.isEmpty() && un.equals(x.wxUnionId)) || (!o.isEmpty() && o.equals(x.wxOpenId))
                : (!un.isEmpty() && un.equals(x.qqUnionId)) || (!o.isEmpty() && o.equals(x.qqOpenId))).findFirst().orElse(null);
        if (u == null) {
            String name = str(c.body, "name");
            u = newUser(wechat ? "wechat" : "qq", name.isEmpty() ? (wechat ? "微信用户" : "QQ用户") : name);
            if (wechat) {
                u.wxOpenId = open;
                u.wxUnionId = union;
            } else {
                u.qqOpenId = open;
                u.qqUnionId = union;
            }
        }
        if (!str(c.body, "gender").isEmpty()) {
            u.gender = str(c.body, "gender");
        }
        if (!str(c.body, "avatarPath").isEmpty()) {
            u.avatarPath = str(c.body, "avatarPath");
        }
        return userJson(u, newSession(u));
    }

    /** POST api/user/logout: the presented token stops working. */
    JsonElement logout(Call c) {
        sessions.remove(c.token);
        c.msg = "已退出登录";
        return JsonNull.INSTANCE;
    }

    /** POST api/user/refresh/token: a new token for the same user (the old one lasts until its expiry). */
    JsonElement refreshToken(Call c) {
        return userJson(c.user, newSession(c.user));
    }

    /** POST api/user/get/info. */
    JsonElement userInfo(Call c) {
        return userJson(c.user, sessions.get(c.token));
    }

    /** POST api/user/bind/phone {phone, smsType, smsCode}. */
    JsonElement bindPhone(Call c) {
        String phone = need(c.body, "phone");
        checkPhone(phone);
        useSms(phone, need(c.body, "smsCode"));
        User other = users.values().stream().filter(x -> x.phone.equals(phone)).findFirst().orElse(null);
        if (other != null && other != c.user) {
            throw new ApiError(REFUSED, "该手机号已绑定其他账号");
        }
        c.user.phone = phone;
        c.user.updateTime = now();
        return obj("userId", c.user.id, "phone", phone);
    }

    /** POST api/user/delete/account: the user and all it owns are removed; its tokens stop working. */
    JsonElement deleteAccount(Call c) {
        User u = c.user;
        for (Child ch : new ArrayList<>(children.values())) {
            if (ch.userId.equals(u.id)) {
                deleteChild(ch);
            }
        }
        for (Artwork a : new ArrayList<>(artworks.values())) {
            if (a.userId.equals(u.id)) {
                deleteArtwork(a);
            }
        }
        sessions.values().removeIf(s -> s.userId().equals(u.id));
        orders.values().removeIf(o -> o.userId.equals(u.id));
        ledger.removeIf(e -> e.userId().equals(u.id));
        subscriptions.removeIf(s -> s.userId().equals(u.id));
        notices.removeIf(n -> u.id.equals(n.userId()));
        users.remove(u.id);
        c.msg = "账号已注销";
        return JsonNull.INSTANCE;
    }

    // ---- wallet and coins ----

    private boolean vipActive(User u) {
        return u.vipExpireTime > now();
    }

    /** POST api/user/get/wallet/info. */
    JsonElement wallet(Call c) {
        User u = c.user;
        boolean vip = vipActive(u);
        return obj("userId", u.id, "coin", u.coin, "isVip", vip ? 1 : 0, "vipLevel", vip ? u.vipLevel : "",
                "vipExpireTime", u.vipExpireTime);
    }

    private void credit(User u, int amount, String childId, String description, String relationType,
                        String relationId, String transactionType) {
        int before = u.coin;
        u.coin += amount;
        ledger.add(new CoinEntry(newId(), u.id, childId, amount, before, u.coin, description, relationId,
                relationType, transactionType, now()));
    }

    /** POST api/coin/get/list {page, pageSize, direction ("in", "out" or empty for all)}. */
    JsonElement coinList(Call c) {
        String dir = str(c.body, "direction");
        List<JsonObject> all = new ArrayList<>();
        for (int i = ledger.size() - 1; i >= 0; i--) {
            CoinEntry e = ledger.get(i);
            String d = e.amount() >= 0 ? "in" : "out";
            if (!e.userId().equals(c.user.id) || (!dir.isEmpty() && !dir.equals(d))) {
                continue;
            }
            all.add(obj("afterAmount", e.after(), "amount", Math.abs(e.amount()), "beforeAmount", e.before(),
                    "childId", e.childId(), "createTime", e.time(), "description", e.description(), "direction", d,
                    "id", e.id(), "relationId", e.relationId(), "relationType", e.relationType(),
                    "transactionType", e.transactionType(), "updateTime", e.time(), "userId", e.userId()));
        }
        return paged(all, c.body, 50);
    }

    // ---- children ----

    private Child child(String id) {
        Child ch = children.get(id);
        if (ch == null) {
            throw new ApiError(NOT_FOUND, "孩子不存在: " + id);
        }
        return ch;
    }

    /** A child of the calling user (the "me" of social calls). */
    private Child ownChild(User u, String childId) {
        if (childId.isEmpty()) {
            throw new ApiError(REFUSED, "请先添加孩子 (childId missing)");
        }
        Child ch = child(childId);
        if (!ch.userId.equals(u.id)) {
            throw new ApiError(REFUSED, "这个孩子不属于当前账号");
        }
        return ch;
    }

    private JsonObject childJson(Child ch) {
        return obj("childId", ch.id, "account", ch.account, "nickname", ch.nickname, "avatarUrl", url(ch.avatarPath),
                "avatarPath", ch.avatarPath, "gender", ch.gender, "childStatus", 1, "studyGrade", ch.studyGrade);
    }

    private long followingCount(String childId) {
        return follows.stream().filter(f -> f.follower().equals(childId)).count();
    }

    private long fansCount(String childId) {
        return follows.stream().filter(f -> f.followee().equals(childId)).count();
    }

    private List<Artwork> artworksOf(String childId) {
        return artworks.values().stream().filter(a -> a.childId.equals(childId)).toList();
    }

    private int likesReceived(String childId) {
        return artworksOf(childId).stream().mapToInt(a -> a.likes.size()).sum();
    }

    private long publicCount(String childId) {
        return artworksOf(childId).stream().filter(State::isPublic).count();
    }

    /** ChildFollowerModel: a child with its counts. */
    private JsonObject childStats(Child ch) {
        return obj("childId", ch.id, "followersCount", followingCount(ch.id), "fansCount", fansCount(ch.id),
                "likesCount", likesReceived(ch.id), "giftCount", 0, "artworkCount", publicCount(ch.id),
                "studyGrade", ch.studyGrade, "account", ch.account, "nickname", ch.nickname,
                "avatarUrl", url(ch.avatarPath), "avatarPath", ch.avatarPath, "gender", ch.gender);
    }

    /** GET api/data/grade/list. */
    JsonElement grades(Call c) {
        return seed.getAsJsonArray("grades").deepCopy();
    }

    /** POST api/child/bind/child {avatarPath, nickName, gender, studyGrade}. */
    JsonElement bindChild(Call c) {
        String nick = need(c.body, "nickName");
        String grade = need(c.body, "studyGrade");
        long mine = children.values().stream().filter(ch -> ch.userId.equals(c.user.id)).count();
        if (mine >= num(seed, "maxChildren", 6)) {
            throw new ApiError(REFUSED, "最多只能添加 " + num(seed, "maxChildren", 6) + " 个孩子");
        }
        Child ch = new Child(newId(), c.user.id, now());
        ch.nickname = nick;
        ch.studyGrade = grade;
        ch.gender = str(c.body, "gender");
        ch.avatarPath = str(c.body, "avatarPath");
        children.put(ch.id, ch);
        return childJson(ch);
    }

    /** POST api/child/update/info {childId, avatarPath, nickName, gender, studyGrade}: given fields change. */
    JsonElement updateChild(Call c) {
        Child ch = ownChild(c.user, need(c.body, "childId"));
        if (!str(c.body, "nickName").isEmpty()) {
            ch.nickname = str(c.body, "nickName");
        }
        if (!str(c.body, "studyGrade").isEmpty()) {
            ch.studyGrade = str(c.body, "studyGrade");
        }
        if (!str(c.body, "gender").isEmpty()) {
            ch.gender = str(c.body, "gender");
        }
        if (!str(c.body, "avatarPath").isEmpty()) {
            ch.avatarPath = str(c.body, "avatarPath");
        }
        ch.updateTime = now();
        return childJson(ch);
    }

    /** POST api/child/remove/child {childId}: the child, its artworks, follows and collections go. */
    JsonElement removeChild(Call c) {
        deleteChild(ownChild(c.user, need(c.body, "childId")));
        c.msg = "已删除";
        return JsonNull.INSTANCE;
    }

    private void deleteChild(Child ch) {
        children.remove(ch.id);
        for (Artwork a : artworksOf(ch.id)) {
            deleteArtwork(a);
        }
        collects.remove(ch.id);
        follows.removeIf(f -> f.follower().equals(ch.id) || f.followee().equals(ch.id));
        for (Artwork a : artworks.values()) {
            a.likes.remove(ch.id);
            a.watches.removeIf(w -> w.childId().equals(ch.id));
        }
    }

    /** POST api/child/get/list: the caller's children, oldest first; none is result null (the app reads it so). */
    JsonElement childList(Call c) {
        List<JsonObject> mine = children.values().stream().filter(ch -> ch.userId.equals(c.user.id)).map(this::childJson).toList();
        return mine.isEmpty() ? JsonNull.INSTANCE : array(mine);
    }

    /** POST api/child/get/info {childId}: any child. */
    JsonElement childInfo(Call c) {
        return childJson(child(need(c.body, "childId")));
    }

    /** POST api/child/get/interaction/info {childId}: counts computed from follows, likes, artworks, collections. */
    JsonElement interactionInfo(Call c) {
        Child ch = child(need(c.body, "childId"));
        long updated = ch.updateTime;
        for (Artwork a : artworksOf(ch.id)) {
            updated = Math.max(updated, a.updateTime);
        }
        return obj("artworkCollectCount", collects.getOrDefault(ch.id, Map.of()).size(),
                "artworkCount", publicCount(ch.id), "childId", ch.id, "createTime", ch.createTime,
                "fansCount", fansCount(ch.id), "followersCount", followingCount(ch.id), "giftCount", 0,
                "likesCount", likesReceived(ch.id), "totalArtworkCount", artworksOf(ch.id).size(),
                "updateTime", updated, "userId", ch.userId);
    }

    // ---- follows ----

    private Follow follow(String follower, String followee) {
        return follows.stream().filter(f -> f.follower().equals(follower) && f.followee().equals(followee))
                .findFirst().orElse(null);
    }

    private JsonObject followJson(Follow f) {
        return obj("id", f.id(), "followerChildId", f.follower(), "followeeChildId", f.followee(),
                "followerTime", f.time(), "updateTime", f.time());
    }

    /** POST api/child/follower/add {childId (me), followerChildId (the child to follow)}. */
    JsonElement followAdd(Call c) {
        Child me = ownChild(c.user, str(c.body, "childId"));
        Child target = child(need(c.body, "followerChildId"));
        if (me.id.equals(target.id)) {
            throw new ApiError(REFUSED, "不能关注本人");
        }
        if (follow(me.id, target.id) != null) {
            throw new ApiError(REFUSED, "已经关注过了");
        }
        Follow f = new Follow(newId(), me.id, target.id, now());
        follows.add(f);
        notify(target.userId, "follow_notice", "新的关注", me.nickname + " 关注了 " + target.nickname);
        return followJson(f);
    }

    /** POST api/child/follower/remove {childId, followerChildId}. */
    JsonElement followRemove(Call c) {
        Child me = ownChild(c.user, str(c.body, "childId"));
        Follow f = follow(me.id, need(c.body, "followerChildId"));
        if (f == null) {
            throw new ApiError(REFUSED, "还没有关注");
        }
        follows.remove(f);
        c.msg = "已取消关注";
        return JsonNull.INSTANCE;
    }

    /** POST api/child/follower/check {childId, followerChildId}: the follow record, or null when not following. */
    JsonElement followCheck(Call c) {
        Child me = ownChild(c.user, str(c.body, "childId"));
        Follow f = follow(me.id, need(c.body, "followerChildId"));
        return f == null ? JsonNull.INSTANCE : followJson(f);
    }

    /** POST api/child/get/my/followee/list (whom the child follows) and .../follower/list (its fans). */
    JsonElement followList(Call c, boolean followees) {
        String id = child(need(c.body, "childId")).id;
        List<JsonObject> all = new ArrayList<>();
        for (int i = follows.size() - 1; i >= 0; i--) {
            Follow f = follows.get(i);
            if (followees && f.follower().equals(id)) {
                all.add(childStats(children.get(f.followee())));
            } else if (!followees && f.followee().equals(id)) {
                all.add(childStats(children.get(f.follower())));
            }
        }
        return paged(all, c.body, 20);
    }

    // ---- artworks ----

    private static boolean isPublic(Artwork a) {
        return !"private".equals(a.privateStatus);
    }

    private static boolean visible(Artwork a, User viewer) {
        return isPublic(a) || (viewer != null && viewer.id.equals(a.userId));
    }

    private Artwork artwork(String id) {
        Artwork a = artworks.get(id);
        if (a == null) {
            throw new ApiError(NOT_FOUND, "作品不存在: " + id);
        }
        return a;
    }

    private Artwork ownArtwork(User u, String id) {
        Artwork a = artwork(id);
        if (!a.userId.equals(u.id)) {
            throw new ApiError(REFUSED, "不是你的作品");
        }
        return a;
    }

    private int collectCount(String artworkId) {
        return (int) collects.values().stream().filter(m -> m.containsKey(artworkId)).count();
    }

    private JsonObject tagJson(String key) {
        for (JsonElement e : seed.getAsJsonArray("artworkTags")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "tagKey").equals(key)) {
                return t.deepCopy();
            }
        }
        return obj("tagKey", key, "tagName", key);
    }

    /** A tag given by key or name, as its key (unknown tags stay as given). */
    private String tagKey(String keyOrName) {
        for (JsonElement e : seed.getAsJsonArray("artworkTags")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "tagKey").equals(keyOrName) || str(t, "tagName").equals(keyOrName)) {
                return str(t, "tagKey");
            }
        }
        return keyOrName;
    }

    /** The tags of a save body: a list of keys/names/{tagKey,tagName}, a JSON text of one, or "a,b". */
    private List<String> tagKeys(JsonElement e) {
        Set<String> keys = new LinkedHashSet<>();
        if (e == null || e.isJsonNull()) {
            return new ArrayList<>();
        }
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (s.startsWith("[")) {
                return tagKeys(JsonParser.parseString(s));
            }
            for (String t : s.split("[,，;\\s]+")) {
                if (!t.isEmpty()) {
                    keys.add(tagKey(t));
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement t : e.getAsJsonArray()) {
                if (t.isJsonObject()) {
                    String k = str(t.getAsJsonObject(), "tagKey");
                    keys.add(tagKey(k.isEmpty() ? str(t.getAsJsonObject(), "tagName") : k));
                } else if (t.isJsonPrimitive() && !t.getAsString().isBlank()) {
                    keys.add(tagKey(t.getAsString().trim()));
                }
            }
        }
        keys.remove("");
        return new ArrayList<>(keys);
    }

    /** SB3: an artwork with its counts. */
    private JsonObject artworkJson(Artwork a, String rankKey) {
        return obj("id", a.id, "userId", a.userId, "childId", a.childId, "coverPath", a.coverPath,
                "coverUrl", url(a.coverPath), "title", a.title, "saveType", a.saveType, "createTime", a.createTime,
                "updateTime", a.updateTime, "tags", array(a.tags.stream().map(this::tagJson).toList()),
                "reviewStatus", "pass", "artworkFileId", a.fileId, "artworkFileUrl", url(a.filePath),
                "artworkFilePath", a.filePath, "privateStatus", a.privateStatus, "watchCount", a.watches.size(),
                "likeCount", a.likes.size(), "collectCount", collectCount(a.id), "desc", a.desc, "rankKey", rankKey);
    }

    /** GET api/tag/get/artwork/list. */
    JsonElement artworkTags(Call c) {
        return seed.getAsJsonArray("artworkTags").deepCopy();
    }

    /**
     * POST api/artwork/save and api/artwork/update: with a known artworkId the caller's artwork changes,
     * without one a new artwork is made (the app sends new ones to .../update). Answers {artworkId}.
     * Body: {artworkId?, childId, coverPath, title, desc|description, fileId, filePath, tags, privateStatus, file?}.
     */
    JsonElement saveArtwork(Call c) {
        JsonObject b = c.body;
        String id = str(b, "artworkId");
        Artwork a = id.isEmpty() ? null : ownArtwork(c.user, id);
        String fileId = str(b, "fileId"), filePath = str(b, "filePath");
        if (b.has("file") && b.get("file").isJsonObject()) { // {file: UploadBean} from the other save path
            JsonObject f = b.getAsJsonObject("file");
            fileId = fileId.isEmpty() ? str(f, "fileId") : fileId;
            filePath = filePath.isEmpty() ? str(f, "accessPath") : filePath;
        }
        if (!fileId.isEmpty()) {
            StoredFile f = files.get(fileId);
            if (f == null) {
                throw new ApiError(NOT_FOUND, "文件不存在: " + fileId);
            }
            filePath = filePath.isEmpty() ? f.path() : filePath;
        }
        String desc = b.has("desc") ? str(b, "desc") : str(b, "description");
        if (a == null) {
            Child ch = ownChild(c.user, str(b, "childId"));
            if (fileId.isEmpty() && filePath.isEmpty()) {
                throw new ApiError(BAD_REQUEST, "缺少作品文件 (fileId)");
            }
            a = new Artwork(newId(), c.user.id, ch.id, now());
            a.title = str(b, "title").isEmpty() ? "未命名作品" : str(b, "title");
            a.desc = desc;
            a.coverPath = str(b, "coverPath");
            a.fileId = fileId;
            a.filePath = filePath;
            a.tags = tagKeys(b.get("tags"));
            a.privateStatus = str(b, "privateStatus").isEmpty() ? "publish" : str(b, "privateStatus");
            artworks.put(a.id, a);
        } else {
            if (!str(b, "childId").isEmpty() && !str(b, "childId").equals(a.childId)) {
                throw new ApiError(REFUSED, "作品不属于这个孩子");
            }
            if (!str(b, "title").isEmpty()) {
                a.title = str(b, "title");
            }
            if (b.has("desc") || b.has("description")) {
                a.desc = desc;
            }
            if (!str(b, "coverPath").isEmpty()) {
                a.coverPath = str(b, "coverPath");
            }
            if (!fileId.isEmpty() || !filePath.isEmpty()) {
                a.fileId = fileId;
                a.filePath = filePath;
            }
            if (b.has("tags")) {
                a.tags = tagKeys(b.get("tags"));
            }
            if (!str(b, "privateStatus").isEmpty()) {
                a.privateStatus = str(b, "privateStatus");
            }
            a.updateTime = now();
        }
        return obj("artworkId", a.id);
    }

    private void deleteArtwork(Artwork a) {
        artworks.remove(a.id);
        for (Map<String, Long> m : collects.values()) {
            m.remove(a.id);
        }
    }

    /** POST api/artwork/delete {childId, artworkId}. */
    JsonElement deleteArtwork(Call c) {
        Artwork a = ownArtwork(c.user, need(c.body, "artworkId"));
        deleteArtwork(a);
        c.msg = "已删除";
        return JsonNull.INSTANCE;
    }

    /** POST api/artwork/get/info {artworkId}: public artworks, or the caller's own. */
    JsonElement artworkInfo(Call c) {
        Artwork a = artwork(need(c.body, "artworkId"));
        if (!visible(a, c.user)) {
            throw new ApiError(REFUSED, "作品未公开");
        }
        return artworkJson(a, null);
    }

    /** POST api/artwork/upload/record {artworkId, desc}: an update-history entry (no id: the caller's latest artwork). */
    JsonElement uploadRecord(Call c) {
        String id = str(c.body, "artworkId");
        Artwork a;
        if (id.isEmpty()) {
            a = artworks.values().stream().filter(x -> x.userId.equals(c.user.id))
                    .max(Comparator.comparingLong((Artwork x) -> x.updateTime).thenComparing(x -> Long.parseLong(x.id)))
                    .orElseThrow(() -> new ApiError(NOT_FOUND, "还没有作品"));
        } else {
            a = ownArtwork(c.user, id);
        }
        History h = new History(newId(), a.id, need(c.body, "desc"), now());
        a.history.add(h);
        return historyJson(h);
    }

    private JsonObject historyJson(History h) {
        return obj("id", h.id(), "artworkId", h.artworkId(), "desc", h.desc(), "updateTime", h.time());
    }

    /** POST api/artwork/get/update/history/list {artworkId}: newest first. */
    JsonElement history(Call c) {
        Artwork a = artwork(need(c.body, "artworkId"));
        if (!visible(a, c.user)) {
            throw new ApiError(REFUSED, "作品未公开");
        }
        List<JsonObject> all = new ArrayList<>();
        for (int i = a.history.size() - 1; i >= 0; i--) {
            all.add(historyJson(a.history.get(i)));
        }
        return array(all);
    }

    private static final Comparator<Artwork> NEWEST =
            Comparator.comparingLong((Artwork a) -> a.updateTime).thenComparing(a -> Long.parseLong(a.id)).reversed();

    /** POST api/artwork/get/list {childId, page, pageSize, tagName}: by child (all children when empty) and tag. */
    JsonElement artworkList(Call c) {
        String childId = str(c.body, "childId");
        String tag = str(c.body, "tagName");
        boolean anyTag = tag.isEmpty() || tag.equals("全部");
        String key = tagKey(tag);
        List<JsonObject> all = artworks.values().stream()
                .filter(a -> childId.isEmpty() || a.childId.equals(childId))
                .filter(a -> visible(a, c.user))
                .filter(a -> anyTag || a.tags.contains(key) || (a.title != null && a.title.contains(tag)))
                .sorted(NEWEST).map(a -> artworkJson(a, null)).toList();
        return array(slice(all, c.body, 20));
    }

    /** POST api/artwork/get/my/list {pageSize, page, source, childId?}: the caller's artworks, as {projectList, hasNext, total}. */
    JsonElement myArtworks(Call c) {
        String childId = str(c.body, "childId");
        if (!childId.isEmpty()) {
            ownChild(c.user, childId);
        }
        List<JsonObject> all = artworks.values().stream()
                .filter(a -> a.userId.equals(c.user.id) && (childId.isEmpty() || a.childId.equals(childId)))
                .sorted(NEWEST).map(a -> artworkJson(a, null)).toList();
        return obj("projectList", array(slice(all, c.body, 20)), "hasNext", hasNext(all, c.body, 20),
                "total", all.size(), "page", Math.max(1, num(c.body, "page", 1)));
    }

    /**
     * POST api/artwork/get/scratch/list {childId}: the child's artworks (all of the caller's when empty);
     * another account's child shows only its public ones (a profile's works tab).
     */
    JsonElement scratchList(Call c) {
        String childId = str(c.body, "childId");
        if (!childId.isEmpty()) {
            child(childId);
        }
        return array(artworks.values().stream()
                .filter(a -> childId.isEmpty() ? a.userId.equals(c.user.id) : a.childId.equals(childId) && visible(a, c.user))
                .sorted(NEWEST).map(a -> artworkJson(a, null)).toList());
    }

    /** POST api/artwork/get/read/list {childId}: artworks the child watched, last watched first. */
    JsonElement readList(Call c) {
        String childId = str(c.body, "childId");
        Set<String> mine = childId.isEmpty()
                ? children.values().stream().filter(ch -> ch.userId.equals(c.user.id)).map(ch -> ch.id).collect(Collectors.toSet())
                : Set.of(ownChild(c.user, childId).id);
        Map<Artwork, Long> last = new HashMap<>();
        for (Artwork a : artworks.values()) {
            for (Watch w : a.watches) {
                if (mine.contains(w.childId()) && visible(a, c.user)) {
                    last.merge(a, w.time(), Math::max);
                }
            }
        }
        return array(last.entrySet().stream().sorted(Map.Entry.<Artwork, Long>comparingByValue().reversed())
                .map(e -> artworkJson(e.getKey(), null)).toList());
    }

    /** POST api/artwork/report/meta/action {artworkId, childId, childAvatarPath, childNickName, actionType like|watch}. */
    JsonElement metaAction(Call c) {
        Artwork a = artwork(need(c.body, "artworkId"));
        if (!visible(a, c.user)) {
            throw new ApiError(REFUSED, "作品未公开");
        }
        String type = need(c.body, "actionType");
        String childId = str(c.body, "childId");
        if (type.equals("like")) {
            Child me = ownChild(c.user, childId);
            if (a.likes.containsKey(me.id)) {
                throw new ApiError(REFUSED, "已经点过赞了");
            }
            a.likes.put(me.id, now());
            if (!a.userId.equals(c.user.id)) {
                Child author = children.get(a.childId);
                notify(a.userId, "like_notice", "收到点赞", me.nickname + " 赞了 " + (author == null ? "" : author.nickname)
                        + " 的作品《" + a.title + "》");
            }
        } else if (type.equals("watch")) {
            String watcher = childId.isEmpty() ? "" : ownChild(c.user, childId).id;
            a.watches.add(new Watch(watcher, now()));
        } else {
            throw new ApiError(BAD_REQUEST, "未知的 actionType: " + type);
        }
        return obj("artworkId", a.id, "actionType", type, "likeCount", a.likes.size(), "watchCount", a.watches.size());
    }

    /** POST api/artwork/update/report {artworkId, reason|content|reportType, childId?}: a complaint about an artwork. */
    JsonElement reportArtwork(Call c) {
        Artwork a = artwork(need(c.body, "artworkId"));
        String reason = str(c.body, "reason");
        reason = reason.isEmpty() ? str(c.body, "content") : reason;
        reason = reason.isEmpty() ? str(c.body, "reportType") : reason;
        JsonObject r = obj("id", newId(), "artworkId", a.id, "userId", c.user == null ? "" : c.user.id,
                "childId", str(c.body, "childId"), "reason", reason, "time", now());
        reports.add(r);
        long count = reports.stream().filter(x -> str(x, "artworkId").equals(a.id)).count();
        c.msg = "举报已收到";
        return obj("id", str(r, "id"), "artworkId", a.id, "reportCount", count);
    }

    // ---- collections ----

    private JsonObject collectJson(Artwork a, long time) {
        return obj("id", a.id, "artworkFileId", a.fileId, "artworkFilePath", a.filePath, "artworkFileUrl", url(a.filePath),
                "userId", a.userId, "childId", a.childId, "coverPath", a.coverPath, "coverUrl", url(a.coverPath),
                "title", a.title, "createTime", a.createTime, "updateTime", a.updateTime, "collectTime", time,
                "tag", a.tags.isEmpty() ? "" : str(tagJson(a.tags.get(0)), "tagName"), "reviewStatus", "pass",
                "privateStatus", a.privateStatus, "watchCount", a.watches.size(), "likeCount", a.likes.size(),
                "collectCount", collectCount(a.id));
    }

    /** POST api/artwork/collect/add {artworkId, childId}. */
    JsonElement collectAdd(Call c) {
        Child me = ownChild(c.user, str(c.body, "childId"));
        Artwork a = artwork(need(c.body, "artworkId"));
        if (!visible(a, c.user)) {
            throw new ApiError(REFUSED, "作品未公开");
        }
        if (a.childId.equals(me.id)) {
            throw new ApiError(REFUSED, "无法收藏自己的作品");
        }
        Map<String, Long> mine = collects.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
        if (mine.containsKey(a.id)) {
            throw new ApiError(REFUSED, "已经收藏过了");
        }
        long now = now();
        mine.put(a.id, now);
        notify(a.userId, "collect_notice", "作品被收藏", me.nickname + " 收藏了作品《" + a.title + "》");
        return collectJson(a, now);
    }

    /** POST api/artwork/collect/remove {artworkId, childId}. */
    JsonElement collectRemove(Call c) {
        Child me = ownChild(c.user, str(c.body, "childId"));
        String id = need(c.body, "artworkId");
        Map<String, Long> mine = collects.getOrDefault(me.id, new LinkedHashMap<>());
        if (mine.remove(id) == null) {
            throw new ApiError(REFUSED, "还没有收藏这个作品");
        }
        c.msg = "已取消收藏";
        return JsonNull.INSTANCE;
    }

    /**
     * POST api/artwork/collect/check {childId, artworkId?}: with artworkId, the collection entry
     * (MyCollectItem) or null when not collected; without, the child's whole collection as a list.
     */
    JsonElement collectCheck(Call c) {
        Child me = ownChild(c.user, str(c.body, "childId"));
        String id = str(c.body, "artworkId");
        Map<String, Long> mine = collects.getOrDefault(me.id, Map.of());
        if (!id.isEmpty()) {
            Long time = mine.get(id);
            return time == null ? JsonNull.INSTANCE : collectJson(artwork(id), time);
        }
        return array(collectItems(me, c.user));
    }

    private List<JsonObject> collectItems(Child me, User viewer) {
        List<Map.Entry<String, Long>> entries = new ArrayList<>(collects.getOrDefault(me.id, Map.of()).entrySet());
        entries.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        List<JsonObject> all = new ArrayList<>();
        for (Map.Entry<String, Long> e : entries) {
            Artwork a = artworks.get(e.getKey());
            if (a != null && visible(a, viewer)) {
                all.add(collectJson(a, e.getValue()));
            }
        }
        return all;
    }

    /** POST api/artwork/get/collect/list {childId, page, pageSize}: newest first, of any child (a profile's tab). */
    JsonElement collectList(Call c) {
        Child me = child(need(c.body, "childId"));
        return array(slice(collectItems(me, c.user), c.body, 20));
    }

    // ---- ranks ----

    private static long likesSince(Artwork a, long since) {
        return a.likes.values().stream().filter(t -> t >= since).count();
    }

    /** Public artworks ranked by likes within the last days, then total likes, watches, recency. */
    private List<Artwork> rankedArtworks(int days) {
        long since = now() - days * DAY;
        Comparator<Artwork> order = (x, y) -> {
            int r = Long.compare(likesSince(y, since), likesSince(x, since));
            r = r != 0 ? r : Integer.compare(y.likes.size(), x.likes.size());
            r = r != 0 ? r : Integer.compare(y.watches.size(), x.watches.size());
            return r != 0 ? r : Long.compare(y.updateTime, x.updateTime);
        };
        return artworks.values().stream().filter(State::isPublic).sorted(order).limit(RANK_SIZE).toList();
    }

    /** Children with public artworks, ranked by likes received, then fans, then artwork count. */
    private List<Child> rankedCreators() {
        Comparator<Child> order = (x, y) -> {
            int r = Integer.compare(likesReceived(y.id), likesReceived(x.id));
            r = r != 0 ? r : Long.compare(fansCount(y.id), fansCount(x.id));
            return r != 0 ? r : Long.compare(publicCount(y.id), publicCount(x.id));
        };
        return children.values().stream().filter(ch -> publicCount(ch.id) > 0).sorted(order).limit(RANK_SIZE).toList();
    }

    /** GET api/home/get/rank/datas/rank_week and rank_month: RankInfo per artwork, likeCount = likes within the period. */
    JsonElement rankPro(String key, String name, int days) {
        long since = now() - days * DAY;
        List<JsonObject> list = new ArrayList<>();
        int sort = 1;
        for (Artwork a : rankedArtworks(days)) {
            Child ch = children.get(a.childId);
            list.add(obj("artworkId", a.id, "childAvatarPath", ch.avatarPath, "childAvatarUrl", url(ch.avatarPath),
                    "childGender", ch.gender, "childId", ch.id, "childNickname", ch.nickname,
                    "collectCount", collectCount(a.id), "coverPath", a.coverPath, "coverUrl", url(a.coverPath),
                    "desc", a.desc, "likeCount", likesSince(a, since), "rankKey", key, "sort", sort++,
                    "tag", a.tags.isEmpty() ? "" : str(tagJson(a.tags.get(0)), "tagName"), "title", a.title,
                    "watchCount", a.watches.size()));
        }
        return obj("rankName", name, "updateTime", now(), "artworks", array(list));
    }

    /** GET api/home/get/rank/datas/rank_cc: RankCreators. */
    JsonElement rankCreators() {
        List<JsonObject> list = new ArrayList<>();
        for (Child ch : rankedCreators()) {
            list.add(obj("account", ch.account, "artworkCount", publicCount(ch.id), "avatarPath", ch.avatarPath,
                    "avatarUrl", url(ch.avatarPath), "childId", ch.id, "childStatus", 1, "fansCount", fansCount(ch.id),
                    "followersCount", followingCount(ch.id), "gender", ch.gender, "giftCount", 0,
                    "likesCount", likesReceived(ch.id), "nickname", ch.nickname, "rankKey", "rank_cc",
                    "studyGrade", ch.studyGrade, "userId", ch.userId));
        }
        return obj("rankName", "创作达人榜", "updateTime", now(), "creators", array(list));
    }

    /** GET api/home/get/rank/list: the three ranks as RankList (artworks as SB3, creators as creator). */
    JsonElement rankList() {
        JsonArray out = new JsonArray();
        Object[][] ranks = {{"rank_week", "周榜", 7}, {"rank_month", "月榜", 30}};
        int sort = 1;
        for (Object[] r : ranks) {
            List<JsonObject> arts = rankedArtworks((Integer) r[2]).stream().map(a -> artworkJson(a, (String) r[0])).toList();
            out.add(obj("rankKey", r[0], "rankName", r[1], "sort", sort++, "rankStyle", "artwork", "updateTime", now(),
                    "artworks", array(arts), "creators", new JsonArray()));
        }
        List<JsonObject> creators = rankedCreators().stream().map(ch -> obj("nickname", ch.nickname,
                "followersCount", followingCount(ch.id), "rankKey", "rank_cc")).toList();
        out.add(obj("rankKey", "rank_cc", "rankName", "创作达人榜", "sort", sort, "rankStyle", "creator",
                "updateTime", now(), "artworks", new JsonArray(), "creators", array(creators)));
        return out;
    }

    // ---- seed content: banners, cases, news, topics ----

    /** GET api/home/get/banner/home and .../course: enabled banners of that place, by sort. */
    JsonElement banners(String location) {
        return array(banners.stream().filter(b -> str(b, "showLocation").equals(location) && num(b, "isEnable", 0) == 1)
                .sorted(Comparator.comparingInt(b -> num(b, "sort", 0))).map(JsonObject::deepCopy).toList());
    }

    /** POST api/case/get/tag/list. */
    JsonElement caseTags(Call c) {
        return seed.getAsJsonArray("caseTags").deepCopy();
    }

    /** POST api/case/get/list {page, pageSize, tagName?}: tagName matches a case tag's key or name ("全部" = all). */
    JsonElement caseList(Call c) {
        String tag = str(c.body, "tagName");
        String key = tag;
        for (JsonElement e : seed.getAsJsonArray("caseTags")) {
            if (str(e.getAsJsonObject(), "tagName").equals(tag)) {
                key = str(e.getAsJsonObject(), "tagKey");
            }
        }
        String k = key;
        List<JsonObject> all = cases.stream().filter(o -> tag.isEmpty() || tag.equals("全部") || str(o, "tag").equals(k))
                .map(o -> {
                    JsonObject copy = o.deepCopy(); // the counts of its artwork
                    Artwork a = artworks.get(str(o, "artworkId"));
                    copy.addProperty("likeCount", a.likes.size());
                    copy.addProperty("watchCount", a.watches.size());
                    copy.addProperty("collectCount", collectCount(a.id));
                    return copy;
                }).toList();
        return paged(all, c.body, 20);
    }

    /** POST api/news/get/list {page, pageSize}: newest first (fields of both newsList and NewInfo). */
    JsonElement newsList(Call c) {
        return paged(news.stream().map(JsonObject::deepCopy).toList(), c.body, 20);
    }

    private JsonObject topicJson(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.remove("recommend");
        return o;
    }

    /** POST api/community/topic/get/list {page, pageSize, childId, labelId}: newest first, by label. */
    JsonElement topicList(Call c) {
        String label = str(c.body, "labelId");
        List<JsonObject> all = topics.stream()
                .filter(t -> label.isEmpty() || List.of(str(t, "labels").split(",")).contains(label))
                .sorted(Comparator.comparingLong((JsonObject t) -> t.get("publishTime").getAsLong()).reversed())
                .map(this::topicJson).toList();
        return paged(all, c.body, 20);
    }

    /** POST api/community/topic/get/recommend/list: recommended topics, newest first. */
    JsonElement recommendTopics(Call c) {
        List<JsonObject> all = topics.stream().filter(t -> t.get("recommend").getAsBoolean())
                .sorted(Comparator.comparingLong((JsonObject t) -> t.get("publishTime").getAsLong()).reversed())
                .map(this::topicJson).toList();
        return paged(all, c.body, 20);
    }

    /** POST api/community/topic/get/hot/list: by activity (hot) descending. */
    JsonElement hotTopics(Call c) {
        List<JsonObject> all = topics.stream()
                .sorted(Comparator.comparingLong((JsonObject t) -> t.get("hot").getAsLong()).reversed())
                .map(this::topicJson).toList();
        return paged(all, c.body, 20);
    }

    /** POST api/community/topic/label/get/list {childId}. */
    JsonElement topicLabels(Call c) {
        return seed.getAsJsonArray("topicLabels").deepCopy();
    }

    /** An editor publishes a news item (HTML content) at a time; the list stays newest first. */
    synchronized void addNews(String title, String html, long publishTime) {
        JsonObject o = news.get(0).deepCopy();
        o.addProperty("id", newId());
        o.addProperty("title", title);
        o.addProperty("desc", title);
        o.addProperty("content", html);
        o.addProperty("publishTime", publishTime);
        news.add(o);
        news.sort(Comparator.comparingLong((JsonObject n) -> n.get("publishTime").getAsLong()).reversed());
    }

    /** An editor publishes a topic on an artwork under a label (cover and publisher as the first seed topic's). */
    synchronized void addTopic(String title, String labelId, String artworkId, long publishTime) {
        JsonObject o = topics.get(0).deepCopy();
        o.addProperty("id", newId());
        o.addProperty("relaionId", artworkId);
        o.addProperty("relationType", "app");
        o.addProperty("title", title);
        o.addProperty("desc", title);
        o.addProperty("labels", labelId);
        o.addProperty("likeCount", 0);
        o.addProperty("watchCount", 0);
        o.addProperty("hot", 0);
        o.addProperty("recommend", false);
        o.addProperty("publishTime", publishTime);
        o.addProperty("checkTime", publishTime);
        o.addProperty("updateTime", publishTime);
        topics.add(o);
    }

    /** Withdraws the news and topics whose titles start with a prefix. */
    synchronized void withdraw(String titlePrefix) {
        news.removeIf(n -> str(n, "title").startsWith(titlePrefix));
        topics.removeIf(t -> str(t, "title").startsWith(titlePrefix));
    }

    // ---- notices ----

    private void notify(String userId, String type, String title, String text) {
        notices.add(new Notice(newId(), userId, type, title, text, text, "text", "知道了", "none", now()));
    }

    /** POST api/notice/get/list {noticeType, page, pageSize}: notices for everyone plus the caller's own, newest first. */
    JsonElement noticeList(Call c) {
        String type = str(c.body, "noticeType");
        List<JsonObject> all = new ArrayList<>();
        notices.stream()
                .filter(n -> n.userId() == null || (c.user != null && n.userId().equals(c.user.id)))
                .filter(n -> type.isEmpty() || n.noticeType().equals(type))
                .sorted(Comparator.comparingLong(Notice::time).reversed())
                .forEach(n -> all.add(obj("id", n.id(), "title", n.title(), "desc", n.desc(), "content", n.content(),
                        "contentType", n.contentType(), "noticeType", n.noticeType(), "noticeTime", n.time(),
                        "noticeReceiveType", n.userId() == null ? "all" : "user", "okContent", n.okContent(),
                        "okLinkType", n.okLinkType(), "isEnable", 1, "updateTime", n.time())));
        return paged(all, c.body, 20);
    }

    // ---- activity: check-in and tasks ----

    private JsonObject task(String id) {
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(NOT_FOUND, "任务不存在: " + id);
    }

    private int continueDays(User u) {
        return u != null && u.lastCheckin != null && !u.lastCheckin.isBefore(today().minusDays(1)) ? u.streak : 0;
    }

    private boolean taskDone(User u, JsonObject t) {
        if (u == null) {
            return false;
        }
        if (str(t, "taskType").equals("checkin")) {
            return today().equals(u.lastCheckin);
        }
        LocalDate done = u.tasksDone.get(str(t, "id"));
        return done != null && (str(t, "taskCycle").equals("once") || done.equals(today()));
    }

    /** POST api/activity/get/list {page, pageSize, direction}: the tasks (activityInfo) with the caller's progress. */
    JsonElement activityList(Call c) {
        JsonArray rewards = new JsonArray();
        JsonArray days = seed.getAsJsonArray("checkinRewards");
        for (int i = 0; i < days.size(); i++) {
            rewards.add(obj("signDays", String.valueOf(i + 1), "rewardType", "coin", "rewardValue", days.get(i).getAsLong(),
                    "relationId", "", "tip", "第" + (i + 1) + "天"));
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = obj("id", str(t, "id"), "checkin_activity", taskDone(c.user, t) ? "1" : "0",
                    "taskName", str(t, "taskName"), "taskDesc", str(t, "taskDesc"), "taskType", str(t, "taskType"),
                    "taskCycle", str(t, "taskCycle"), "rewardCoin", str(t, "rewardCoin"),
                    "checkInConfig", obj("continueDays", continueDays(c.user), "rewardsConfig", rewards.deepCopy()));
            if (t.has("share")) {
                o.add(str(t, "id").contains("moment") ? "shareMomentConifg" : "shareFriendConifg", t.get("share").deepCopy());
            }
            out.add(o);
        }
        return out;
    }

    /** POST api/activity/checkin/record {taskId}: once a day; the reward grows with the streak (seed checkinRewards). */
    JsonElement checkin(Call c) {
        JsonObject t = task(need(c.body, "taskId"));
        if (!str(t, "taskType").equals("checkin")) {
            throw new ApiError(BAD_REQUEST, "不是签到任务");
        }
        User u = c.user;
        LocalDate today = today();
        if (today.equals(u.lastCheckin)) {
            throw new ApiError(REFUSED, "今天已经签到过了");
        }
        u.streak = today.minusDays(1).equals(u.lastCheckin) ? u.streak + 1 : 1;
        u.lastCheckin = today;
        JsonArray rewards = seed.getAsJsonArray("checkinRewards");
        int reward = rewards.get((u.streak - 1) % rewards.size()).getAsInt();
        credit(u, reward, "", "签到第 " + u.streak + " 天", "task", str(t, "id"), "reward");
        c.msg = "签到成功";
        c.code = 200; // the activity calls answer 200 on success: the app's check-in and task callbacks test for it
        return obj("taskId", str(t, "id"), "continueDays", u.streak, "rewardCoin", reward, "coin", u.coin);
    }

    /** POST api/activity/report/task {taskId}: the task's coins once per cycle (daily or once); repeats earn nothing. */
    JsonElement reportTask(Call c) {
        JsonObject t = task(need(c.body, "taskId"));
        User u = c.user;
        boolean eligible = !str(t, "taskType").equals("checkin") && !taskDone(u, t)
                && (!str(t, "taskType").equals("bind_phone") || !u.phone.isEmpty());
        int reward = 0;
        if (eligible) {
            reward = num(t, "rewardCoin", 0);
            u.tasksDone.put(str(t, "id"), today());
            if (reward > 0) {
                credit(u, reward, "", str(t, "taskName"), "task", str(t, "id"), "reward");
            }
        }
        c.msg = eligible ? "任务完成" : "任务已记录";
        c.code = 200;
        return obj("taskId", str(t, "id"), "rewarded", eligible, "rewardCoin", reward, "coin", u.coin);
    }

    // ---- recharge and orders ----

    private JsonObject priceJson(JsonObject p) {
        return obj("id", str(p, "id"), "title", str(p, "title"), "description", str(p, "description"),
                "originalPrice", (long) num(p, "originalPrice", 0), "price", p.get("price").getAsDouble(),
                "billingCycle", p.has("billingCycle") && !p.get("billingCycle").isJsonNull() ? str(p, "billingCycle") : null,
                "subscriptionType", p.has("subscriptionType") && !p.get("subscriptionType").isJsonNull() ? str(p, "subscriptionType") : null,
                "platform", str(p, "platform"), "sort", str(p, "sort"), "isEnable", (long) num(p, "isEnable", 1));
    }

    /** POST api/recharge/get/vip/price/info and .../coin/price/info {platform}: enabled prices, by sort. */
    JsonElement prices(Call c, boolean vip) {
        String platform = str(c.body, "platform");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(vip ? "vipPrices" : "coinPrices")) {
            JsonObject p = e.getAsJsonObject();
            if (num(p, "isEnable", 1) == 1 && (platform.isEmpty() || str(p, "platform").isEmpty() || str(p, "platform").equals(platform))) {
                list.add(priceJson(p));
            }
        }
        list.sort(Comparator.comparingInt(p -> num(p, "sort", 0)));
        return array(list);
    }

    private JsonObject product(String productType, String productId) {
        for (String list : List.of("vipPrices", "coinPrices")) {
            boolean vip = list.equals("vipPrices");
            if (productType.contains("vip") && !vip || productType.contains("coin") && vip) {
                continue;
            }
            for (JsonElement e : seed.getAsJsonArray(list)) {
                if (str(e.getAsJsonObject(), "id").equals(productId)) {
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    p.addProperty("kind", vip ? "vip" : "coin");
                    return p;
                }
            }
        }
        throw new ApiError(NOT_FOUND, "商品不存在: " + productId);
    }

    /**
     * POST api/recharge/create/order {payWay, productType, productId}: a new unpaid order, answered as
     * {orderId, prePayExtra} (prePayExtra: JSON text with prepay_id for WeChat or orderStr for Alipay).
     * No payment service answers here, so the order stays unpaid.
     */
    JsonElement createOrder(Call c) {
        String payWay = need(c.body, "payWay");
        payWay = payWay.equals("alipay_pay") ? "ali_pay" : payWay;
        if (!payWay.equals("wechat_pay") && !payWay.equals("ali_pay")) {
            throw new ApiError(REFUSED, "不支持的支付方式: " + payWay);
        }
        JsonObject p = product(str(c.body, "productType"), need(c.body, "productId"));
        long now = now();
        Order o = new Order();
        o.id = newId();
        o.userId = c.user.id;
        o.payWay = payWay;
        o.productType = str(p, "kind").equals("vip") ? "vip_product" : "coin_product";
        o.productId = str(p, "id");
        o.title = str(p, "title");
        o.amount = p.get("price").getAsDouble();
        o.orderType = "recharge";
        o.direction = "in";
        o.createTime = now;
        o.updateTime = now;
        o.productExtra = priceJson(p).toString();
        if (payWay.equals("wechat_pay")) {
            o.prePayId = "wx" + o.id + Long.toHexString(now);
            o.prePayExtra = obj("prepay_id", o.prePayId).toString();
        } else {
            // The orderStr has a fixed placeholder app_id and carries no sign or sign_type, unlike
            // Alipay's app payment string, which must be signed with the merchant's key before the
            // Alipay SDK accepts it.
            String biz = obj("out_trade_no", o.id, "total_amount", String.format(Locale.ROOT, "%.2f", o.amount),
                    "subject", o.title, "product_code", "QUICK_MSECURITY_PAY").toString();
            o.prePayExtra = obj("orderStr", "app_id=YOUR_ALIPAY_APP_ID&biz_content=" + biz
                    + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + now + "&version=1.0").toString();
        }
        orders.put(o.id, o);
        return obj("orderId", o.id, "payWay", o.payWay, "amount", o.amount, "payStatus", o.payStatus,
                "prePayExtra", o.prePayExtra);
    }

    private Order ownOrder(User u, String id) {
        Order o = orders.get(id);
        if (o == null || !o.userId.equals(u.id)) {
            throw new ApiError(NOT_FOUND, "订单不存在: " + id);
        }
        return o;
    }

    /** POST api/recharge/check/order {appId, payWay, orderId}: null result while unpaid (always, here). */
    JsonElement checkOrder(Call c) {
        Order o = ownOrder(c.user, need(c.body, "orderId"));
        if (!o.payStatus.equals("paid")) {
            c.msg = "订单未支付";
            return JsonNull.INSTANCE;
        }
        return obj("orderId", o.id, "payStatus", o.payStatus);
    }

    /** POST api/recharge/wechat/pay/sign/app {appId, randomCode, time, prepayId}: the signature of an own order's prepay id. */
    JsonElement signWechat(Call c) {
        String prepayId = need(c.body, "prepayId");
        Order o = orders.values().stream().filter(x -> x.userId.equals(c.user.id) && x.prePayId.equals(prepayId))
                .findFirst().orElseThrow(() -> new ApiError(NOT_FOUND, "预支付单不存在: " + prepayId));
        String appId = str(c.body, "appId"), time = need(c.body, "time"), nonce = need(c.body, "randomCode");
        // paySign here is a plain SHA-256 hash of these fields plus the order id, with no merchant
        // key involved. WeChat Pay computes an app payment signature with the merchant's key, so
        // the WeChat SDK would not accept this value as a real one.
        String sign = Assets.sha256(appId + "\n" + time + "\n" + nonce + "\nprepay_id=" + prepayId + "\n" + o.id);
        return obj("appId", appId, "timeStamp", time, "nonceStr", nonce, "prepayId", prepayId,
                "packageValue", "Sign=WXPay", "signType", "SHA256", "paySign", sign);
    }

    /** POST api/order/get/list {page, pageSize} (or a bare page number): the caller's orders, newest first. */
    JsonElement orderList(Call c) {
        List<JsonObject> all = new ArrayList<>();
        List<Order> mine = orders.values().stream().filter(o -> o.userId.equals(c.user.id)).toList();
        for (int i = mine.size() - 1; i >= 0; i--) {
            Order o = mine.get(i);
            all.add(obj("amount", o.amount, "createTime", o.createTime, "description", o.title, "direction", o.direction,
                    "id", o.id, "productRelationId", o.productId, "payStatus", o.payStatus, "rewardStatus", o.rewardStatus,
                    "updateTime", o.updateTime, "productRelationType", o.productType, "orderType", o.orderType,
                    "orderCreateTime", o.createTime, "productExtra", o.productExtra, "prePayExtra", o.prePayExtra));
        }
        return paged(all, c.body, 20);
    }

    // ---- materials ----

    private JsonObject material(String id) {
        return materials.stream().filter(m -> str(m, "id").equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(NOT_FOUND, "素材不存在: " + id));
    }

    private JsonObject materialFields(JsonObject m) {
        long subs = subscriptions.stream().filter(s -> s.materialId().equals(str(m, "id"))).count();
        long time = m.get("time").getAsLong();
        return obj("id", str(m, "id"), "title", str(m, "title"), "coverPath", str(m, "coverPath"),
                "coverUrl", url(str(m, "coverPath")), "materialType", str(m, "materialType"),
                "materialTag", str(m, "materialTag"), "isEnable", num(m, "isEnable", 1),
                "subscribeMode", str(m, "subscribeMode"), "priceMode", str(m, "priceMode"), "coin", num(m, "coin", 0),
                "vipCoin", num(m, "vipCoin", 0), "attachmentCount", num(m, "attachmentCount", 0),
                "tags", m.has("tags") ? m.get("tags").deepCopy() : new JsonArray(), "subscribeCount", subs,
                "createTime", time, "updateTime", time);
    }

    /**
     * POST api/material/subscribe {materialId, childId}: free materials cost nothing, "pay" ones cost
     * coin (vipCoin while VIP), "vip" ones need an active VIP. Paid in coins from the wallet.
     */
    JsonElement subscribe(Call c) {
        JsonObject m = material(need(c.body, "materialId"));
        String childId = str(c.body, "childId");
        if (!childId.isEmpty()) {
            ownChild(c.user, childId);
        }
        User u = c.user;
        if (subscriptions.stream().anyMatch(s -> s.userId().equals(u.id) && s.materialId().equals(str(m, "id")))) {
            throw new ApiError(REFUSED, "已经订阅过了");
        }
        boolean vip = vipActive(u);
        if (str(m, "subscribeMode").equals("vip") && !vip) {
            throw new ApiError(REFUSED, "该素材为会员专享，请先开通会员");
        }
        int price = str(m, "priceMode").equals("pay") ? num(m, vip ? "vipCoin" : "coin", 0) : 0;
        if (u.coin < price) {
            throw new ApiError(REFUSED, "创作币不足（需要 " + price + "，余额 " + u.coin + "）");
        }
        long now = now();
        if (price > 0) {
            credit(u, -price, childId, "购买素材：" + str(m, "title"), "material", str(m, "id"), "consume");
        }
        subscriptions.add(new Subscription(u.id, str(m, "id"), childId, price, now));
        Order o = new Order(); // the purchase also shows in the order list, paid in coins
        o.id = newId();
        o.userId = u.id;
        o.payWay = "coin";
        o.productType = "material";
        o.productId = str(m, "id");
        o.title = str(m, "title");
        o.amount = price;
        o.orderType = "material";
        o.direction = "out";
        o.payStatus = "paid";
        o.rewardStatus = "rewarded";
        o.createTime = now;
        o.updateTime = now;
        o.productExtra = materialFields(m).toString();
        orders.put(o.id, o);
        c.msg = "订阅成功";
        return obj("materialId", str(m, "id"), "subscribeCoin", price, "coin", u.coin);
    }

    /** POST api/material/get/subscribe/list: the caller's subscriptions (Subscribed), newest first. */
    JsonElement subscribedList(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = subscriptions.size() - 1; i >= 0; i--) {
            Subscription s = subscriptions.get(i);
            if (s.userId().equals(c.user.id)) {
                JsonObject o = materialFields(material(s.materialId()));
                o.addProperty("subscribeTime", s.time());
                o.addProperty("subscribeCoin", s.coin());
                list.add(o);
            }
        }
        return array(list);
    }

    // ---- feedback ----

    /** POST api/feedback/report {content, feedbackType, feedbackImagePaths, contactInfo, childId, userId}. */
    JsonElement feedback(Call c) {
        String content = need(c.body, "content");
        JsonArray images = c.body.has("feedbackImagePaths") && c.body.get("feedbackImagePaths").isJsonArray()
                ? c.body.getAsJsonArray("feedbackImagePaths").deepCopy() : new JsonArray();
        JsonObject f = obj("id", newId(), "content", content,
                "feedbackType", str(c.body, "feedbackType").isEmpty() ? "advice" : str(c.body, "feedbackType"),
                "feedbackImagePaths", images, "contactInfo", str(c.body, "contactInfo"), "childId", str(c.body, "childId"),
                "userId", c.user != null ? c.user.id : str(c.body, "userId"), "createTime", now());
        feedback.add(f);
        c.msg = "感谢你的反馈";
        return obj("id", str(f, "id"), "createTime", f.get("createTime").getAsLong());
    }

    /** The feedback held, oldest first (copies). */
    synchronized JsonArray feedbackList() {
        JsonArray a = new JsonArray();
        feedback.forEach(f -> a.add(f.deepCopy()));
        return a;
    }

    // ---- config and comments (services.json) ----

    JsonArray comments(String key) {
        return seed.getAsJsonArray(key).deepCopy();
    }

    JsonObject pageText(String key) {
        return Objects.requireNonNull(seed.getAsJsonObject("pages").getAsJsonObject(key), key);
    }

    JsonArray lessons() {
        return seed.getAsJsonArray("lessons");
    }
}
