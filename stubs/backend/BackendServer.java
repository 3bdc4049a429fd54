// Backend replacement (stand-in for the app's server): HTTP front (JDK httpserver) routing ApiService2's endpoints, Qiniu uploads and /files/.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import static backend.Json.o;

/**
 * Start with {@link #start(int)}; the app's Retrofit base URL is {@link #baseUrl()} and Qiniu's
 * upload host is the same address (form upload POST "/", chunked mkblk/bput/mkfile).
 */
public final class BackendServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store = new Store();
    /** Chunked (resumable) Qiniu uploads in progress: ctx -> bytes of that block so far. */
    private final Map<String, ByteArrayOutputStream> blocks = new HashMap<>();

    private BackendServer(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
    }

    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-http");
                t.setDaemon(true);
                return t;
            });
            BackendServer server = new BackendServer(http, executor);
            server.store.seed();
            http.createContext("/", server::handle);
            http.setExecutor(executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    // ---------------------------------------------------------------- plumbing

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final boolean qiniu;

        Reply(int status, String type, byte[] body, boolean qiniu) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.qiniu = qiniu;
        }

        static Reply json(int status, JsonElement e) {
            return new Reply(status, "application/json; charset=utf-8", Json.GSON.toJson(e).getBytes(StandardCharsets.UTF_8), false);
        }

        static Reply qiniu(int status, JsonElement e) {
            return new Reply(status, "application/json", Json.GSON.toJson(e).getBytes(StandardCharsets.UTF_8), true);
        }
    }

    static final class Part {
        String name, filename;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8).trim();
        }
    }

    static final class Req {
        final HttpExchange ex;
        final String method;
        final String[] seg;
        final Map<String, String> q = new HashMap<>();
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            List<String> parts = new ArrayList<>();
            // Segments are decoded one by one, so an id holding an encoded "/" stays one segment.
            for (String s : ex.getRequestURI().getRawPath().split("/")) {
                if (!s.isEmpty()) {
                    parts.add(URLDecoder.decode(s, "UTF-8"));
                }
            }
            seg = parts.toArray(new String[0]);
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    if (!kv.isEmpty()) {
                        int i = kv.indexOf('=');
                        q.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
                    }
                }
            }
            body = readAll(ex.getRequestBody());
        }

        static String dec(String s) throws UnsupportedEncodingException {
            return URLDecoder.decode(s, "UTF-8");
        }

        JsonObject json() {
            return Json.parseObject(body);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String bearer() {
            String h = header("Authorization");
            if (h == null) {
                return null;
            }
            h = h.trim();
            return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
        }

        int number(String name, int dflt, int max) {
            try {
                String v = q.get(name);
                return v == null || v.isEmpty() ? dflt : Math.max(1, Math.min(max, Integer.parseInt(v.trim())));
            } catch (NumberFormatException e) {
                throw new Store.Fail(400, name, "not a number");
            }
        }

        int page() {
            return number("page[number]", 1, Integer.MAX_VALUE / 1000);
        }

        int size() {
            return number("page[size]", 20, 100);
        }

        /** Method and path pattern ("*" matches one segment). */
        boolean is(String m, String... pattern) {
            if (!method.equals(m) || seg.length != pattern.length) {
                return false;
            }
            for (int i = 0; i < pattern.length; i++) {
                if (!pattern[i].equals("*") && !pattern[i].equals(seg[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req(ex);
            String host = r.header("Host");
            synchronized (store) {
                store.base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host) + "/";
                reply = route(r);
            }
        } catch (Store.Fail f) {
            reply = Reply.json(f.status, Json.errors(f.key, f.getMessage()));
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            reply = Reply.json(400, Json.errors("body", "malformed request: " + e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.json(500, Json.errors("server", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.qiniu) {
            ex.getResponseHeaders().set("X-Reqid", store.randomToken(12));
        }
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, head ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private static Reply ok(JsonObject o) {
        return Reply.json(200, o);
    }

    private static Reply created(JsonObject o) {
        return Reply.json(201, o);
    }

    private Reply route(Req r) {
        String[] s = r.seg;
        String p0 = s.length > 0 ? s[0] : "";
        // Qiniu upload host and the files it stored.
        if (s.length == 0 && r.method.equals("POST")) {
            return qiniuForm(r);
        }
        if (r.method.equals("POST") && (p0.equals("mkblk") || p0.equals("bput") || p0.equals("mkfile"))) {
            return qiniuChunk(r);
        }
        if (p0.equals("files") && (r.method.equals("GET") || r.method.equals("HEAD"))) {
            return file(r);
        }
        // Open endpoints (no Authorization, or an optional one).
        if (r.is("POST", "members")) {
            return created(store.register(r.json()));
        }
        if (r.is("POST", "auth_tokens")) {
            return created(store.login(r.json()));
        }
        if (r.is("POST", "password_resets")) {
            return created(store.resetPassword(r.json(), store.optionalAuth(r.bearer())));
        }
        if (r.is("GET", "painting_groups", "*", "items")) {
            return ok(store.groupItems(s[1], r.q.get("sort"), r.page(), r.size()));
        }
        if (r.is("GET", "paintings", "*")) {
            return ok(store.paintingDetail(store.optionalAuth(r.bearer()), s[1]));
        }
        if (r.is("GET", "paintings", "*", "comments")) {
            return ok(store.comments(store.optionalAuth(r.bearer()), s[1], r.page(), r.size()));
        }
        // WeChat's OAuth server (a sign-in service, stood in for here): the WeChat client's consent
        // issues a code; the app trades it for an access token and openid.
        if (r.is("GET", "sns", "oauth2", "authorize")) {
            return ok(store.wxAuthorize(r.q.get("appid"), r.q.get("user"), r.q.get("scope")));
        }
        if (r.is("GET", "sns", "oauth2", "access_token")) {
            return ok(store.wxAccessToken(r.q.get("appid"), r.q.get("secret"), r.q.get("code"), r.q.get("grant_type")));
        }
        Store.Member me = store.auth(r.bearer());
        if (r.is("GET", "home")) {
            return ok(store.home(me));
        }
        if (r.is("GET", "categories")) {
            return ok(store.categories(me, r.page(), r.size()));
        }
        if (r.is("GET", "categories", "*")) {
            return ok(store.category(me, s[1]));
        }
        if (r.is("GET", "categories", "*", "paintings")) {
            return ok(store.categoryPaintings(me, s[1], r.page(), r.size()));
        }
        if (r.is("GET", "paintings")) {
            return ok(store.paintings(me, r.q, r.page(), r.size()));
        }
        if (r.is("POST", "paintings", "*", "comments")) {
            return created(store.addComment(me, s[1], r.json()));
        }
        if (r.is("POST", "paintings", "*", "polls")) {
            return created(store.poll(me, s[1]));
        }
        if (r.is("DELETE", "members", "*", "paintings", "*")) {
            // The owner is checked against the token; the app passes the painting id as memberid too.
            return ok(store.deletePainting(me, s[3]));
        }
        if (r.is("POST", "likes")) {
            return created(store.like(me, r.json()));
        }
        if (r.is("DELETE", "likes", "*")) {
            return ok(store.unlike(me, s[1]));
        }
        if (r.is("POST", "stars")) {
            return created(store.star(me, r.json()));
        }
        if (r.is("DELETE", "stars", "*")) {
            return ok(store.unstar(me, s[1]));
        }
        if (r.is("POST", "follows")) {
            return created(store.follow(me, r.json()));
        }
        if (r.is("DELETE", "follows", "*")) {
            return ok(store.unfollow(me, s[1]));
        }
        if (r.is("POST", "joins")) {
            return created(store.join(me, r.json()));
        }
        if (r.is("DELETE", "joins", "*")) {
            return ok(store.leave(me, s[1]));
        }
        if (r.is("POST", "complaints")) {
            return created(store.complain(me, r.json()));
        }
        if (r.is("POST", "contact_books")) {
            return created(store.contacts(me, r.json()));
        }
        if (r.is("POST", "publications")) {
            return created(store.publish(me, r.json()));
        }
        if (r.is("GET", "drafts", "new")) {
            return ok(store.newDraft(me));
        }
        if (r.is("POST", "drafts", "*", "video_frames")) {
            Part frame = null;
            for (Part p : multipart(r)) {
                if (p.filename != null && (frame == null || "frame".equals(p.name))) {
                    frame = p;
                }
            }
            if (frame == null) {
                throw new Store.Fail(422, "frame", "multipart part \"frame\" is missing");
            }
            return created(store.videoFrame(me, s[1], frame.filename, frame.data));
        }
        if (r.is("GET", "members", "*")) {
            return ok(store.member(me, s[1]));
        }
        if (r.is("PUT", "members", "*")) {
            return ok(store.updateMember(me, s[1], r.json()));
        }
        if (r.is("GET", "members", "*", "edit")) {
            return ok(store.editToken(me, s[1]));
        }
        if (r.is("GET", "members", "*", "paintings")) {
            return ok(store.memberPaintings(me, s[1], r.page(), r.size()));
        }
        if (r.is("GET", "members", "*", "stars")) {
            return ok(store.memberStars(me, s[1], r.page(), r.size()));
        }
        if (r.is("GET", "members", "*", "followers")) {
            return ok(store.memberFollows(me, s[1], true, r.page(), r.size()));
        }
        if (r.is("GET", "members", "*", "follows")) {
            return ok(store.memberFollows(me, s[1], false, r.page(), r.size()));
        }
        if (r.is("GET", "members", "*", "joins")) {
            return ok(store.memberJoins(me, s[1], r.page(), r.size()));
        }
        if (r.is("GET", "feeds")) {
            return ok(store.feeds(me, r.page(), r.size()));
        }
        if (r.is("GET", "search")) {
            return ok(store.search(me, r.q.get("q"), r.q.get("filter[type]"), r.page(), r.size()));
        }
        if (r.is("GET", "top_searches")) {
            return ok(store.topSearches(r.q.get("filter[search_type]")));
        }
        if (r.is("GET", "templates")) {
            return ok(store.templates(r.q.get("filter[type]"), r.page(), r.size()));
        }
        if (r.is("GET", "templates", "*", "paintings")) {
            return ok(store.templatePaintings(me, s[1], r.page(), r.size()));
        }
        if (r.is("GET", "painting_groups", "*")) {
            return ok(store.group(me, s[1]));
        }
        if (r.is("GET", "banner_groups", "*")) {
            return ok(store.bannerGroup(s[1]));
        }
        if (r.is("GET", "campaigns", "*")) {
            return ok(store.campaign(s[1]));
        }
        if (r.is("GET", "notifications")) {
            return ok(store.notifications(me, r.page(), r.size()));
        }
        if (r.is("GET", "promotions")) {
            return ok(store.promotions(r.page(), r.size()));
        }
        if (r.is("GET", "settings")) {
            return ok(store.settings(me));
        }
        if (r.is("PUT", "settings", "*")) {
            return ok(store.setSetting(me, s[1], r.json()));
        }
        if (r.is("GET", "avatars")) {
            return ok(store.avatars());
        }
        throw new Store.Fail(404, "not_found", r.method + " " + r.ex.getRequestURI().getPath());
    }

    // ---------------------------------------------------------------- files and Qiniu

    private Reply file(Req r) {
        String key = String.join("/", java.util.Arrays.copyOfRange(r.seg, 1, r.seg.length));
        byte[] data = store.files.get(key);
        if (data == null) {
            throw new Store.Fail(404, "file", "no file " + key);
        }
        return new Reply(200, sniff(data), data, false);
    }

    static String sniff(byte[] d) {
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
            return "image/png";
        }
        if (d.length > 2 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) {
            return "image/jpeg";
        }
        if (d.length > 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') {
            return "image/gif";
        }
        if (d.length > 8 && d[4] == 'f' && d[5] == 't' && d[6] == 'y' && d[7] == 'p') {
            return "video/mp4";
        }
        if (d.length > 0 && (d[0] == '{' || d[0] == '[')) {
            return "application/json";
        }
        return "application/octet-stream";
    }

    private static Reply qiniuError(Store.Fail f) {
        return Reply.qiniu(f.status, o("error", f.key));
    }

    /** Qiniu form upload: multipart fields token, key (optional), file, crc32 (optional), x:* params. */
    private Reply qiniuForm(Req r) {
        String token = null, key = null, crc = null;
        Part file = null;
        // Only the token, key, file and crc32 parts are read, so any x:* fields sent with a form
        // upload are dropped, unlike Qiniu, which keeps those user variables with the upload.
        for (Part p : multipart(r)) {
            if ("file".equals(p.name)) {
                file = p;
            } else if ("token".equals(p.name)) {
                token = p.text();
            } else if ("key".equals(p.name)) {
                key = p.text();
            } else if ("crc32".equals(p.name)) {
                crc = p.text();
            }
        }
        try {
            if (token == null) {
                throw new Store.Fail(401, "token not specified", "");
            }
            if (file == null) {
                throw new Store.Fail(400, "file not specified", "");
            }
            if (crc != null && !crc.equals(Long.toString(crc32(file.data, 0, file.data.length)))) {
                throw new Store.Fail(406, "crc32 not match", "");
            }
            return Reply.qiniu(200, store.stored(token, key, file.data));
        } catch (Store.Fail f) {
            return qiniuError(f);
        }
    }

    /** Qiniu resumable upload: POST mkblk/{size}, bput/{ctx}/{offset}, mkfile/{size}[/key/{b64}][/x:k/{b64}]... */
    private Reply qiniuChunk(Req r) {
        try {
            String auth = r.header("Authorization");
            String token = auth != null && auth.startsWith("UpToken ") ? auth.substring(8) : null;
            store.checkUpToken(token);
            String[] s = r.seg;
            if (s[0].equals("mkblk") && s.length == 2) {
                // The block size named in the mkblk path is only counted as a segment and is never
                // read, so a block of any length is accepted and never checked against it. Qiniu's
                // mkblk takes that segment as the size of the whole block and limits a block to 4
                // MB.
                String ctx = store.randomToken(24);
                ByteArrayOutputStream block = new ByteArrayOutputStream();
                block.write(r.body, 0, r.body.length);
                blocks.put(ctx, block);
                return chunkReply(r, ctx, block.size());
            }
            if (s[0].equals("bput") && s.length == 3) {
                ByteArrayOutputStream block = blocks.get(s[1]);
                if (block == null || block.size() != Long.parseLong(s[2])) {
                    throw new Store.Fail(701, "invalid ctx or offset", "");
                }
                block.write(r.body, 0, r.body.length);
                return chunkReply(r, s[1], block.size());
            }
            if (s[0].equals("mkfile") && s.length >= 2) {
                String key = null;
                // Only the key segment is read. Any x:* user-variable segments that follow are
                // skipped, whereas Qiniu keeps them with the upload and can return them in the
                // reply to mkfile.
                for (int i = 2; i + 1 < s.length; i += 2) {
                    if (s[i].equals("key")) {
                        key = new String(Base64.getUrlDecoder().decode(s[i + 1]), StandardCharsets.UTF_8);
                    }
                }
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                for (String ctx : new String(r.body, StandardCharsets.UTF_8).split(",")) {
                    ByteArrayOutputStream block = blocks.get(ctx.trim());
                    if (block == null) {
                        throw new Store.Fail(701, "invalid ctx", "");
                    }
                    all.write(block.toByteArray(), 0, block.size());
                }
                if (all.size() != Long.parseLong(s[1])) {
                    throw new Store.Fail(400, "file size mismatch", "");
                }
                JsonObject result = store.stored(token, key, all.toByteArray());
                for (String ctx : new String(r.body, StandardCharsets.UTF_8).split(",")) {
                    blocks.remove(ctx.trim());
                }
                return Reply.qiniu(200, result);
            }
            throw new Store.Fail(404, "not found", "");
        } catch (Store.Fail f) {
            return qiniuError(f);
        } catch (NumberFormatException e) {
            return qiniuError(new Store.Fail(400, "bad request", ""));
        }
    }

    private Reply chunkReply(Req r, String ctx, int offset) {
        // The checksum is always empty and the reply carries no expired_at field, while Qiniu's
        // mkblk and bput replies give a real block checksum and an expiry time for the ctx.
        return Reply.qiniu(200, o("ctx", ctx, "checksum", "", "crc32", crc32(r.body, 0, r.body.length),
                "offset", offset, "host", store.base.substring(0, store.base.length() - 1)));
    }

    static long crc32(byte[] b, int off, int len) {
        CRC32 c = new CRC32();
        c.update(b, off, len);
        return c.getValue();
    }

    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    /** multipart/form-data parts of the request body. */
    static List<Part> multipart(Req r) {
        String ct = r.header("Content-Type");
        int bi = ct == null ? -1 : ct.toLowerCase(Locale.ROOT).indexOf("boundary=");
        if (bi < 0) {
            throw new Store.Fail(400, "body", "expected multipart/form-data");
        }
        String boundary = ct.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] body = r.body;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = {'\r', '\n', '\r', '\n'};
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headerEnd = indexOf(body, crlf2, start);
            if (headerEnd < 0) {
                break;
            }
            int end = indexOf(body, next, headerEnd + 4);
            if (end < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            Matcher m = NAME.matcher(headers);
            p.name = m.find() ? m.group(1) : null;
            m = FILENAME.matcher(headers);
            p.filename = m.find() ? m.group(1) : null;
            p.data = java.util.Arrays.copyOfRange(body, headerEnd + 4, end);
            parts.add(p);
            pos = end + 2;
        }
        return parts;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
