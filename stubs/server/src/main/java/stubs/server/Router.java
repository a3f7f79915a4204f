/*
 * Stand-in for the app's server (not to be had): the HTTP side - every path of unnamed.ApiService
 * (and the few the app's call sites still lack), each mapped to a State call and answered in the
 * app's envelope {result, code, msg, safeResult, safeType}; plus what the app fetches outside the
 * API: services.json, the comment JSON files, uploaded files, and the pages it opens.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static stubs.server.Router.Auth.NONE;
import static stubs.server.Router.Auth.OPTIONAL;
import static stubs.server.Router.Auth.REQUIRED;

/**
 * A single handler serves every path. Paths under /api/ go through the route table and are
 * answered in the JSON envelope. Other GET and HEAD requests get pages, config or stored files.
 */
final class Router implements HttpHandler {
    /** Whether a path needs the token header: not at all, if present, or always (403 otherwise). */
    enum Auth { NONE, OPTIONAL, REQUIRED }

    private record Route(String method, Auth auth, Function<State.Call, JsonElement> handler) {
    }

    /**
     * 64 << 20 = 67,108,864 bytes (64 MiB) is the largest request body accepted.
     */
    private static final int MAX_BODY = 64 << 20;
    /**
     * serializeNulls keeps "result": null in the output, and disableHtmlEscaping writes characters
     * such as "<" and "=" literally.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final State state;
    private final String base;
    /**
     * This is true only when the system property metis.server.quiet is "true". It silences the
     * per-request log lines.
     */
    private final boolean quiet = Boolean.getBoolean("metis.server.quiet");
    /**
     * Keys carry no leading slash, for example "api/user/get/info". Insertion order is the
     * registration order, which paths() reports.
     */
    private final Map<String, Route> routes = new LinkedHashMap<>();

    /**
     * register() reads state, so it must run after the fields are set. The table is complete once
     * the constructor returns.
     */
    Router(State state, String base) {
        this.state = state;
        this.base = base;
        register();
    }

    /** The API paths this server answers, as "METHOD path". */
    List<String> paths() {
        List<String> out = new ArrayList<>();
        routes.forEach((p, r) -> out.add(r.method() + " " + p));
        return Collections.unmodifiableList(out);
    }

    /**
     * put replaces any earlier route for the same path. So each path answers to one method only,
     * the one registered last.
     */
    private void get(String path, Auth auth, Function<State.Call, JsonElement> h) {
        routes.put(path, new Route("GET", auth, h));
    }

    private void post(String path, Auth auth, Function<State.Call, JsonElement> h) {
        routes.put(path, new Route("POST", auth, h));
    }

    private void register() {
        State s = state;
        // home, ranks, grades, tags
        get("api/home/get/banner/home", NONE, c -> s.banners("home"));
        get("api/home/get/banner/course", NONE, c -> s.banners("course"));
        get("api/home/get/rank/datas/rank_week", NONE, c -> s.rankPro("rank_week", "周榜", 7));
        get("api/home/get/rank/datas/rank_month", NONE, c -> s.rankPro("rank_month", "月榜", 30));
        get("api/home/get/rank/datas/rank_cc", NONE, c -> s.rankCreators());
        get("api/home/get/rank/list", NONE, c -> s.rankList());
        get("api/data/grade/list", NONE, s::grades);
        get("api/tag/get/artwork/list", NONE, s::artworkTags);
        // sign-in and account
        post("api/sms/send/verify", NONE, s::sendSms);
        post("api/user/login/phone", NONE, s::loginPhone);
        // Both sign-in routes share one handler, and the flag chooses WeChat (true) or QQ (false).
        post("api/user/login/wechat", NONE, c -> s.loginSocial(c, true));
        post("api/user/login/qq", NONE, c -> s.loginSocial(c, false));
        post("api/user/logout", REQUIRED, s::logout);
        post("api/user/refresh/token", REQUIRED, s::refreshToken);
        post("api/user/get/info", REQUIRED, s::userInfo);
        post("api/user/bind/phone", REQUIRED, s::bindPhone);
        post("api/user/delete/account", REQUIRED, s::deleteAccount);
        post("api/user/get/wallet/info", REQUIRED, s::wallet);
        // children and follows
        post("api/child/bind/child", REQUIRED, s::bindChild);
        post("api/child/remove/child", REQUIRED, s::removeChild);
        post("api/child/get/list", REQUIRED, s::childList);
        post("api/child/update/info", REQUIRED, s::updateChild);
        post("api/child/get/info", OPTIONAL, s::childInfo);
        post("api/child/get/interaction/info", OPTIONAL, s::interactionInfo);
        post("api/child/follower/add", REQUIRED, s::followAdd);
        post("api/child/follower/remove", REQUIRED, s::followRemove);
        post("api/child/follower/check", REQUIRED, s::followCheck);
        post("api/child/get/my/follower/list", OPTIONAL, c -> s.followList(c, false));
        post("api/child/get/my/followee/list", OPTIONAL, c -> s.followList(c, true));
        // artworks, files, collections
        post("api/file/upload/artwork", NONE, c -> s.upload(c, "artwork"));
        post("api/file/upload/avatar", NONE, c -> s.upload(c, "avatar"));
        post("api/artwork/save", REQUIRED, s::saveArtwork);
        // Saving and updating an artwork go to the same handler.
        post("api/artwork/update", REQUIRED, s::saveArtwork);
        post("api/artwork/delete", REQUIRED, s::deleteArtwork);
        post("api/artwork/get/info", OPTIONAL, s::artworkInfo);
        post("api/artwork/get/list", OPTIONAL, s::artworkList);
        post("api/artwork/get/my/list", REQUIRED, s::myArtworks);
        post("api/artwork/get/scratch/list", REQUIRED, s::scratchList);
        post("api/artwork/get/read/list", REQUIRED, s::readList);
        post("api/artwork/get/update/history/list", OPTIONAL, s::history);
        post("api/artwork/upload/record", REQUIRED, s::uploadRecord);
        post("api/artwork/report/meta/action", REQUIRED, s::metaAction);
        post("api/artwork/update/report", OPTIONAL, s::reportArtwork);
        post("api/artwork/collect/add", REQUIRED, s::collectAdd);
        post("api/artwork/collect/remove", REQUIRED, s::collectRemove);
        post("api/artwork/collect/check", REQUIRED, s::collectCheck);
        post("api/artwork/get/collect/list", REQUIRED, s::collectList);
        // content: cases, news, community, notices
        post("api/case/get/list", NONE, s::caseList);
        post("api/case/get/tag/list", NONE, s::caseTags);
        post("api/news/get/list", NONE, s::newsList);
        post("api/community/topic/get/list", NONE, s::topicList);
        post("api/community/topic/get/recommend/list", NONE, s::recommendTopics);
        post("api/community/topic/get/hot/list", NONE, s::hotTopics);
        post("api/community/topic/label/get/list", NONE, s::topicLabels);
        post("api/notice/get/list", OPTIONAL, s::noticeList);
        // activity, wallet, recharge, materials, feedback
        post("api/activity/get/list", OPTIONAL, s::activityList);
        post("api/activity/checkin/record", REQUIRED, s::checkin);
        post("api/activity/report/task", REQUIRED, s::reportTask);
        post("api/coin/get/list", REQUIRED, s::coinList);
        // The flag picks VIP prices (true) or coin prices (false).
        post("api/recharge/get/vip/price/info", NONE, c -> s.prices(c, true));
        post("api/recharge/get/coin/price/info", NONE, c -> s.prices(c, false));
        post("api/recharge/create/order", REQUIRED, s::createOrder);
        post("api/recharge/check/order", REQUIRED, s::checkOrder);
        post("api/recharge/wechat/pay/sign/app", REQUIRED, s::signWechat);
        post("api/order/get/list", REQUIRED, s::orderList);
        post("api/material/subscribe", REQUIRED, s::subscribe);
        post("api/material/get/subscribe/list", REQUIRED, s::subscribedList);
        post("api/feedback/report", OPTIONAL, s::feedback);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            // getPath excludes the query string, so query parameters never affect routing.
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/api/")) {
                // Only the leading "/" is removed, so the key matches the form used in register().
                api(ex, path.substring(1), method);
            } else if (!method.equals("GET") && !method.equals("HEAD")) {
                // Outside the API, any method other than GET or HEAD is refused here with 405.
                send(ex, 405, "text/plain; charset=utf-8", "method not allowed\n".getBytes(StandardCharsets.UTF_8));
            } else {
                page(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", ("server error: " + e + "\n").getBytes(StandardCharsets.UTF_8));
        } finally {
            // The exchange is closed on every path, including after an error.
            ex.close();
        }
    }

    // ---- API ----

    private JsonObject envelope(int code, String msg, JsonElement result) {
        JsonObject o = new JsonObject();
        // A null result becomes JSON null, and a null msg becomes "".
        o.add("result", result == null ? JsonNull.INSTANCE : result);
        o.addProperty("code", code);
        o.addProperty("msg", msg == null ? "" : msg);
        o.addProperty("safeResult", "");
        o.addProperty("safeType", "");
        return o;
    }

    private void api(HttpExchange ex, String path, String method) throws IOException {
        // Lookup is by exact string, so a trailing slash or a different case gives 404.
        Route r = routes.get(path);
        if (r == null) {
            answer(ex, 404, method, path, envelope(404, "没有这个接口: " + path, null));
            return;
        }
        if (!r.method().equals(method)) {
            answer(ex, 405, method, path, envelope(405, path + " 只接受 " + r.method(), null));
            return;
        }
        // Reading at most MAX_BODY + 1 bytes shows an oversize body without reading all of it. A
        // body of exactly 67,108,864 bytes passes, and one byte more gets 413.
        byte[] raw = ex.getRequestBody().readNBytes(MAX_BODY + 1);
        if (raw.length > MAX_BODY) {
            answer(ex, 413, method, path, envelope(413, "请求太大", null));
            return;
        }
        State.Call call;
        try {
            // A multipart request reaches the handler as an empty JSON object plus the part named
            // "file" only. Other form fields are dropped, and a missing "file" part gives null.
            String boundary = Multipart.boundary(ex.getRequestHeaders().getFirst("Content-Type"));
            if (boundary != null) {
                call = new State.Call(ex.getRequestHeaders().getFirst("token"), new JsonObject(),
                        Multipart.parse(raw, boundary).get("file"));
            } else {
                call = new State.Call(ex.getRequestHeaders().getFirst("token"), jsonBody(raw), null);
            }
        } catch (JsonParseException | IllegalArgumentException e) {
            // Malformed input is answered with HTTP 200 and State.BAD_REQUEST in the envelope. In
            // contrast, 404, 405 and 413 also set the HTTP status. JSON syntax errors are
            // JsonParseException subclasses, so they land here too.
            answer(ex, 200, method, path, envelope(State.BAD_REQUEST, "请求格式错误: " + e.getMessage(), null));
            return;
        }
        JsonObject out;
        try {
            JsonElement result;
            synchronized (state) { // one call at a time: authentication and the change happen together
                // NONE routes skip both token lookups, so their handlers run without reading a
                // user.
                if (r.auth() == REQUIRED) {
                    call.user = state.authenticate(call.token);
                } else if (r.auth() == OPTIONAL) {
                    call.user = state.optionalUser(call.token);
                }
                result = r.handler().apply(call);
            }
            // call.code and call.msg are read after the handler, so a handler can change the
            // envelope's code and message.
            out = envelope(call.code, call.msg, result);
        } catch (State.ApiError e) {
            // An ApiError supplies its own code and message, and the result is null.
            out = envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = envelope(500, "服务器错误: " + e, null);
        }
        // Every routed call ends with HTTP 200; success or failure shows only in the envelope's
        // code.
        answer(ex, 200, method, path, out);
    }

    /** The JSON body: an object; an empty body is {}; a bare number is {page: n} (the order list is called so). */
    private static JsonObject jsonBody(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(text);
        if (e.isJsonObject()) {
            return e.getAsJsonObject();
        }
        if (e.isJsonNull()) {
            return new JsonObject();
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            JsonObject o = new JsonObject();
            o.add("page", e);
            return o;
        }
        throw new JsonParseException("the body must be a JSON object");
    }

    /**
     * The log line shows the envelope's code, not the HTTP status.
     */
    private void answer(HttpExchange ex, int status, String method, String path, JsonObject envelope) throws IOException {
        if (!quiet) {
            System.out.println(method + " /" + path + " -> " + envelope.get("code").getAsInt());
        }
        send(ex, status, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    // ---- pages, config and files ----

    private void page(HttpExchange ex, String path) throws IOException {
        String html = "text/html; charset=utf-8", json = "application/json; charset=utf-8";
        switch (path) {
            case "/", "/index.html" -> send(ex, 200, html, utf8(Assets.index(base, List.of(
                    new String[]{"protocol/useragreement.html", "用户协议"}, new String[]{"protocol/privacy.html", "隐私政策"},
                    new String[]{"tutorial/html/01.html", "教程"}, new String[]{"editor/index.html", "编辑器"},
                    new String[]{"cloud/services.json", "services.json"}))));
            // services.json is wrapped in the same envelope as the API answers, with code
            // State.OK.
            case "/cloud/services.json" -> send(ex, 200, json, utf8(gson.toJson(envelope(State.OK, "success", services()))));
            // The comment files are sent as State returns them, with no envelope.
            case "/cloud/vip-comments.json" -> send(ex, 200, json, utf8(gson.toJson(state.comments("vipComments"))));
            case "/cloud/coin-comments.json" -> send(ex, 200, json, utf8(gson.toJson(state.comments("coinComments"))));
            case "/protocol/useragreement.html" -> send(ex, 200, html, utf8(textPage("useragreement")));
            case "/protocol/privacy.html" -> send(ex, 200, html, utf8(textPage("privacy")));
            case "/editor", "/editor/", "/editor/index.html" -> send(ex, 200, html, utf8(Assets.editor(base)));
            default -> {
                if (path.startsWith("/tutorial/html/")) {
                    lesson(ex, path.substring("/tutorial/html/".length()));
                } else if (path.startsWith("/files/")) {
                    file(ex, path.substring("/files/".length()));
                } else {
                    notFound(ex, path);
                }
            }
        }
    }

    /** services.json's result: every service is this server; the comment files are served beside it. */
    private JsonObject services() {
        JsonObject r = new JsonObject();
        r.addProperty("userService", base);
        r.addProperty("filesService", base);
        r.addProperty("businessService", base);
        r.addProperty("communityService", base);
        r.addProperty("guidVideoUrl", base + "media/guide.mp4"); // no video here: answered 404
        r.addProperty("vipCommentJson", base + "cloud/vip-comments.json");
        r.addProperty("coinCommentJson", base + "cloud/coin-comments.json");
        return r;
    }

    /**
     * Expects State to return "title" and "paragraphs". If either is missing, a RuntimeException
     * follows, and handle() turns it into a 500.
     */
    private String textPage(String key) {
        JsonObject p = state.pageText(key);
        List<String> paragraphs = new ArrayList<>();
        p.getAsJsonArray("paragraphs").forEach(e -> paragraphs.add(e.getAsString()));
        return Assets.page(p.get("title").getAsString(), null, paragraphs, base);
    }

    /**
     * A linear search over the lessons. The name must be the lesson's no plus ".html", so no "01"
     * is served at 01.html. The topic is shown both after the title and as the subtitle.
     */
    private void lesson(HttpExchange ex, String name) throws IOException {
        for (JsonElement e : state.lessons()) {
            JsonObject l = e.getAsJsonObject();
            if ((l.get("no").getAsString() + ".html").equals(name)) {
                List<String> paragraphs = new ArrayList<>();
                l.getAsJsonArray("paragraphs").forEach(p -> paragraphs.add(p.getAsString()));
                send(ex, 200, "text/html; charset=utf-8", utf8(Assets.page(
                        l.get("title").getAsString() + " " + l.get("topic").getAsString(), l.get("topic").getAsString(),
                        paragraphs, base)));
                return;
            }
        }
        notFound(ex, "/tutorial/html/" + name);
    }

    private void file(HttpExchange ex, String rest) throws IOException {
        int slash = rest.indexOf('/');
        // The rest of the path is split at its first slash: "avatar/a.png" gives ("avatar",
        // "a.png"). A path with no slash is 404 without asking State.
        State.StoredFile f = slash < 0 ? null : state.download(rest.substring(0, slash), rest.substring(slash + 1));
        if (f == null) {
            notFound(ex, "/files/" + rest);
            return;
        }
        // The stored file name goes inside the quotes of the Content-Disposition header.
        ex.getResponseHeaders().set("Content-Disposition", "inline; filename=\"" + f.name + "\"");
        send(ex, 200, f.mime, f.data);
    }

    private void notFound(HttpExchange ex, String path) throws IOException {
        if (!quiet) {
            System.out.println(ex.getRequestMethod() + " " + path + " -> 404");
        }
        send(ex, 404, "text/plain; charset=utf-8", utf8("not found: " + path + "\n"));
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
            // For HEAD, Content-Length is set by hand, and -1 tells HttpServer to send no body.
            ex.sendResponseHeaders(status, -1);
            return;
        }
        // HttpServer treats a length of 0 as chunked, so an empty body is passed as -1, which
        // means no body.
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        // Closing the response body completes the response.
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
