// Backend replacement (stand-in for the app's server): in-memory store with the API's logic, seed data and JSON:API answers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static backend.Json.idOf;
import static backend.Json.iso;
import static backend.Json.o;
import static backend.Json.page;
import static backend.Json.res;
import static backend.Json.str;

/** Not thread-safe: the server calls it under one lock. */
final class Store {

    /** An API failure: HTTP status plus the error key the app's FormValidator reads. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String key;

        Fail(int status, String key, String detail) {
            super(detail);
            this.status = status;
            this.key = key;
        }
    }

    static final class Member {
        String id, email, phone, zone, salt, hash, name, avatarKey, provider, openid, providerToken;
        String signature = "", location = "", publicEmail = "", publicPhone = "", gender = "";
        int viewed;
        final Map<String, Boolean> settings = new LinkedHashMap<>();
    }

    static final class Painting {
        String id, memberId, description = "", imageKey, videoKey, templateId, campaignId, recreate = "disabled";
        boolean campaignSelected;
        final List<String> categoryIds = new ArrayList<>();
        long created;
    }

    /** A like, star, poll, follow, join or complaint: member -> target (painting, member or category). */
    static final class Rel {
        String id, memberId, targetId;
        long created;
    }

    static final class Comment {
        String id, paintingId, memberId, content;
        long created;
    }

    static final class Category {
        String id, name, enName, description, descriptionEn, imageKey;
    }

    static final class Campaign {
        String id, description, descriptionEn, imageKey;
        long deadline, pollDeadline;
    }

    static final class Group {
        String id, description, descriptionEn, imageKey;
        final List<String> paintingIds = new ArrayList<>();
    }

    static final class Banner {
        String id, imageKey, link;
    }

    static final class Note {
        String id, recipientId, senderId, action, message, subjectId;
        long created;
    }

    static final class Promo {
        String id, title, message, uri;
        long created;
    }

    static final class Draft {
        String id, memberId, fileKey, framesKey, publishedId;
    }

    static final class UpTok {
        String token, memberId, draftId, key;
        boolean avatar;
        long deadline;
    }

    static final String[] SETTINGS = {"notify_like", "notify_star", "notify_comment", "notify_follow", "notify_publish"};
    static final long HOUR = 3600_000L, DAY = 24 * HOUR;

    /** Base of file URLs, "http://host:port/"; set per request from its Host header. */
    String base = "http://127.0.0.1/";

    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Painting> paintings = new LinkedHashMap<>();
    final Map<String, Rel> likes = new LinkedHashMap<>(), stars = new LinkedHashMap<>(), polls = new LinkedHashMap<>(),
            follows = new LinkedHashMap<>(), joins = new LinkedHashMap<>(), complaints = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, Category> categories = new LinkedHashMap<>();
    final Map<String, Campaign> campaigns = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final Map<String, List<Banner>> bannerGroups = new LinkedHashMap<>();
    final List<Note> notes = new ArrayList<>();
    final List<Promo> promos = new ArrayList<>();
    final List<String[]> topSearches = new ArrayList<>();
    final List<String> avatarKeys = new ArrayList<>();
    final Map<String, Draft> drafts = new HashMap<>();
    final Map<String, UpTok> upTokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** WeChat OAuth stand-in: code -> {appid, WeChat user, scope}; "appid/user" -> that user's openid for the app. */
    final Map<String, String[]> wxCodes = new HashMap<>();
    final Map<String, String> wxOpenids = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private final long shuffleSeed = random.nextLong();
    private long seq = 1, lastTime;

    // ---------------------------------------------------------------- basics

    String nid() {
        return Long.toString(seq++);
    }

    /** Strictly increasing wall-clock millis, so creation order is also time order. */
    long now() {
        long t = Math.max(System.currentTimeMillis(), lastTime + 1);
        lastTime = t;
        return t;
    }

    String url(String key) {
        return key == null ? null : base + "files/" + key;
    }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String attr(JsonObject body, String name) {
        String v = str(body, "data", "attributes", name);
        return v == null ? null : v.trim();
    }

    static String normZone(String zone) {
        return empty(zone) ? null : zone.trim().replaceFirst("^\\+", "");
    }

    Member auth(String bearer) {
        Member m = optionalAuth(bearer);
        if (m == null) {
            throw new Fail(401, "token", "missing or unknown access token");
        }
        return m;
    }

    Member optionalAuth(String bearer) {
        String id = bearer == null ? null : tokens.get(bearer);
        return id == null ? null : members.get(id);
    }

    Member findMember(String id) {
        Member m = id == null ? null : members.get(id);
        if (m == null) {
            throw new Fail(404, "member", "no member " + id);
        }
        return m;
    }

    Painting findPainting(String id) {
        Painting p = id == null ? null : paintings.get(id);
        if (p == null) {
            throw new Fail(404, "painting", "no painting " + id);
        }
        return p;
    }

    Category findCategory(String id) {
        Category c = id == null ? null : categories.get(id);
        if (c == null) {
            throw new Fail(404, "category", "no category " + id);
        }
        return c;
    }

    static Rel find(Map<String, Rel> m, String memberId, String targetId) {
        for (Rel r : m.values()) {
            if (r.memberId.equals(memberId) && r.targetId.equals(targetId)) {
                return r;
            }
        }
        return null;
    }

    static Rel mine(Map<String, Rel> m, Member me, String targetId) {
        return me == null ? null : find(m, me.id, targetId);
    }

    static int count(Map<String, Rel> m, String targetId) {
        int n = 0;
        for (Rel r : m.values()) {
            if (r.targetId.equals(targetId)) {
                n++;
            }
        }
        return n;
    }

    static String idOfRel(Rel r) {
        return r == null ? null : r.id;
    }

    Rel addRel(Map<String, Rel> m, String memberId, String targetId) {
        Rel r = new Rel();
        r.id = nid();
        r.memberId = memberId;
        r.targetId = targetId;
        r.created = now();
        m.put(r.id, r);
        return r;
    }

    /** The record with this id, owned by me (404 / 403 otherwise). */
    static Rel own(Map<String, Rel> m, Member me, String id, String what) {
        Rel r = m.get(id);
        if (r == null) {
            throw new Fail(404, what, "no " + what + " " + id);
        }
        if (!r.memberId.equals(me.id)) {
            throw new Fail(403, what, "not your " + what);
        }
        return r;
    }

    int commentsCount(String paintingId) {
        int n = 0;
        for (Comment c : comments.values()) {
            if (c.paintingId.equals(paintingId)) {
                n++;
            }
        }
        return n;
    }

    /** Paintings made from this template painting. */
    int derivedCount(String templateId) {
        int n = 0;
        for (Painting p : paintings.values()) {
            if (templateId.equals(p.templateId)) {
                n++;
            }
        }
        return n;
    }

    int received(Map<String, Rel> m, Member a) {
        int n = 0;
        for (Rel r : m.values()) {
            Painting p = paintings.get(r.targetId);
            if (p != null && p.memberId.equals(a.id)) {
                n++;
            }
        }
        return n;
    }

    int paintingsOf(String memberId) {
        int n = 0;
        for (Painting p : paintings.values()) {
            if (p.memberId.equals(memberId)) {
                n++;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- JSON views

    JsonObject memberData(Member m, Member me) {
        Rel f = mine(follows, me, m.id);
        boolean self = me != null && me.id.equals(m.id);
        JsonObject a = o("name", m.name, "avatar_url", url(m.avatarKey), "signature", m.signature,
                "location", m.location, "public_email", m.publicEmail, "public_phone", m.publicPhone,
                "gender", m.gender, "profile_url", base + "members/" + m.id,
                "followers_count", count(follows, m.id), "follows_count", countBy(follows, m.id),
                "likes_count", received(likes, m), "stars_count", received(stars, m),
                "paintings_count", paintingsOf(m.id), "viewed_times", m.viewed,
                "followed", f != null, "follow", idOf(idOfRel(f)));
        if (self) {
            Json.put(a, "email", m.email);
            Json.put(a, "phone", m.phone);
            Json.put(a, "phone_zone", m.zone);
            Json.put(a, "provider", m.provider);
        }
        return res("members", m.id, a);
    }

    static int countBy(Map<String, Rel> m, String memberId) {
        int n = 0;
        for (Rel r : m.values()) {
            if (r.memberId.equals(memberId)) {
                n++;
            }
        }
        return n;
    }

    JsonObject paintingData(Painting p, Member me) {
        Member a = members.get(p.memberId);
        Rel l = mine(likes, me, p.id), s = mine(stars, me, p.id), v = mine(polls, me, p.id);
        Rel f = mine(follows, me, p.memberId);
        String img = url(p.imageKey);
        return res("paintings", p.id, o("member_id", p.memberId, "member_name", a.name,
                "member_avatar_url", url(a.avatarKey), "description", p.description, "image_url", img,
                "image_urls", o("original", img, "thumb", img), "video_url", url(p.videoKey),
                "likes_count", count(likes, p.id), "stars_count", count(stars, p.id),
                "polls_count", count(polls, p.id), "comments_count", commentsCount(p.id),
                "liked", l != null, "starred", s != null, "polled", v != null, "followed", f != null,
                "like", idOf(idOfRel(l)), "star", idOf(idOfRel(s)), "follow", idOf(idOfRel(f)),
                "template_id", p.templateId, "campaign_id", p.campaignId, "recreate", p.recreate,
                "share_url", img, "created_at", iso(p.created)));
    }

    JsonObject templateData(Painting t) {
        String img = url(t.imageKey);
        return res("templates", t.id, o("description", t.description, "image_url", img,
                "image_urls", o("original", img, "thumb", img), "member_id", t.memberId,
                "member_name", members.get(t.memberId).name, "paintings_count", derivedCount(t.id),
                "recreate", t.recreate));
    }

    JsonObject categoryData(Category c, Member me) {
        Rel j = mine(joins, me, c.id);
        int n = 0;
        for (Painting p : paintings.values()) {
            if (p.categoryIds.contains(c.id)) {
                n++;
            }
        }
        String img = url(c.imageKey);
        JsonObject d = res("categories", c.id, o("name", c.name, "en_name", c.enName,
                "description", c.description, "description_en", c.descriptionEn, "image_url", img,
                "image_urls", o("original", img, "blurred", img, "thumb", img),
                "members_count", count(joins, c.id), "paintings_count", n, "joined", j != null));
        d.add("relationships", j == null ? new JsonObject() : o("join", o("data", o("id", j.id, "type", "joins"))));
        return d;
    }

    JsonObject commentData(Comment c) {
        Member a = members.get(c.memberId);
        return res("comments", c.id, o("content", c.content, "created_at", iso(c.created),
                "painting_id", c.paintingId, "member_id", a.id, "member_name", a.name,
                "member_avatar_url", url(a.avatarKey)));
    }

    JsonObject bannerData(Banner b) {
        String img = url(b.imageKey);
        return res("banners", b.id, o("image_url", img, "image_urls", o("original", img), "link", b.link));
    }

    JsonObject paintingPage(List<Painting> list, Member me, int page, int size) {
        return page(list, page, size, p -> paintingData(p, me));
    }

    /** Comma-separated JSON:API sort ("-created_at", "-polls_count,-created_at", "-score"); newest first by default. */
    static Comparator<Painting> sorter(Store st, String sort) {
        Comparator<Painting> c = null;
        for (String part : (empty(sort) ? "-created_at" : sort).split(",")) {
            part = part.trim();
            if (part.isEmpty()) {
                continue;
            }
            final boolean desc = part.startsWith("-");
            final String k = desc ? part.substring(1) : part;
            Comparator<Painting> one = (a, b) -> Long.compare(st.sortKey(a, k), st.sortKey(b, k));
            if (desc) {
                one = one.reversed();
            }
            c = c == null ? one : c.thenComparing(one);
        }
        Comparator<Painting> newest = (a, b) -> Long.compare(Long.parseLong(b.id), Long.parseLong(a.id));
        return c == null ? newest : c.thenComparing(newest);
    }

    long sortKey(Painting p, String k) {
        switch (k) {
            case "created_at":
                return p.created;
            case "likes_count":
                return count(likes, p.id);
            case "stars_count":
                return count(stars, p.id);
            case "polls_count":
                return count(polls, p.id);
            case "comments_count":
                return commentsCount(p.id);
            case "score":
                return 2L * count(likes, p.id) + 3L * count(stars, p.id) + count(polls, p.id) + commentsCount(p.id);
            default:
                return 0;
        }
    }

    List<Painting> sorted(List<Painting> list, String sort) {
        list.sort(sorter(this, sort));
        return list;
    }

    // ---------------------------------------------------------------- members, tokens, passwords

    Member byAccount(String account, String zone) {
        if (empty(account)) {
            return null;
        }
        String a = account.trim();
        String z = normZone(zone);
        for (Member m : members.values()) {
            if (m.email != null && m.email.equalsIgnoreCase(a)) {
                return m;
            }
            if (m.phone != null && m.phone.equals(a) && (z == null || m.zone == null || z.equals(m.zone))) {
                return m;
            }
        }
        return null;
    }

    Member newMember(String name) {
        Member m = new Member();
        m.id = nid();
        m.name = name;
        m.avatarKey = avatarKeys.isEmpty() ? null : avatarKeys.get(members.size() % avatarKeys.size());
        for (String s : SETTINGS) {
            m.settings.put(s, true);
        }
        members.put(m.id, m);
        return m;
    }

    void setPassword(Member m, String password) {
        m.salt = randomToken(16);
        m.hash = sha256(m.salt + ":" + password);
    }

    static boolean checkPassword(Member m, String password) {
        return m.hash != null && password != null && MessageDigest.isEqual(
                m.hash.getBytes(StandardCharsets.UTF_8),
                sha256(m.salt + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    String issueToken(Member m) {
        String t = randomToken(32);
        tokens.put(t, m.id);
        return t;
    }

    /** WeChat's consent for an app: a one-time code for the user. */
    JsonObject wxAuthorize(String appid, String user, String scope) {
        if (empty(appid) || empty(user)) {
            throw new Fail(400, "appid", "appid and user are required");
        }
        String code = randomToken(16);
        wxCodes.put(code, new String[]{appid, user, scope});
        return o("code", code);
    }

    /** WeChat's access_token: trades a code issued to the same app once for a token and the user's openid. */
    JsonObject wxAccessToken(String appid, String secret, String code, String grantType) {
        String[] c = wxCodes.get(code);
        // A code that is unknown or was issued to another app gives HTTP 400 with an errors body
        // here, whereas WeChat answers a bad code with an errcode/errmsg object. Codes here also
        // never expire, while WeChat's lapse a few minutes after consent.
        if (c == null || !c[0].equals(appid)) {
            throw new Fail(400, "code", "invalid code");
        }
        // Any non-empty secret is accepted here, unlike WeChat, which checks it against the app's
        // own secret.
        if (empty(secret) || !"authorization_code".equals(grantType)) {
            throw new Fail(400, "secret", "secret and grant_type authorization_code are required");
        }
        wxCodes.remove(code);
        String openid = wxOpenids.computeIfAbsent(appid + "/" + c[1], k -> randomToken(14));
        // The access and refresh tokens are new random strings that this store does not keep, and
        // expires_in is always 7200, so no method here can later check or refresh them as WeChat's
        // refresh and userinfo calls do.
        return o("access_token", randomToken(24), "expires_in", 7200, "refresh_token", randomToken(24),
                "openid", openid, "scope", c[2]);
    }

    /** POST members: by email ({email, passphrase}) or by phone ({phone, phone_zone, password}). */
    JsonObject register(JsonObject body) {
        JsonObject d = body.has("data") ? body : o("data", body.get("memberRegister"));
        String email = attr(d, "email"), phone = attr(d, "phone");
        Member m;
        if (!empty(email)) {
            String pass = attr(d, "passphrase") != null ? attr(d, "passphrase") : attr(d, "password");
            if (!email.contains("@")) {
                throw new Fail(422, "email", "not an email address");
            }
            if (empty(pass)) {
                throw new Fail(422, "passphrase", "passphrase is required");
            }
            if (byAccount(email, null) != null) {
                throw new Fail(422, "account", "account already exists");
            }
            m = newMember(email.substring(0, email.indexOf('@')));
            m.email = email.toLowerCase(Locale.ROOT);
            setPassword(m, pass);
        } else if (!empty(phone)) {
            String pass = attr(d, "password");
            if (empty(pass)) {
                throw new Fail(422, "password", "password is required");
            }
            String zone = normZone(attr(d, "phone_zone"));
            if (byAccount(phone, zone) != null) {
                throw new Fail(422, "account", "account already exists");
            }
            m = newMember("user" + phone.substring(Math.max(0, phone.length() - 4)));
            m.phone = phone;
            m.zone = zone;
            setPassword(m, pass);
        } else {
            throw new Fail(422, "account", "email or phone is required");
        }
        String token = issueToken(m);
        JsonObject data = memberData(m, m);
        data.add("relationships", o("auth_token", o("data",
                o("id", nid(), "type", "auth_tokens", "attributes", o("access_token", token, "member_id", m.id)))));
        return o("data", data);
    }

    /**
     * POST auth_tokens: password login ({account, password, phone_zone}) or third party ({provider,
     * openid, access_token}). The provider's account can't be asked here, so a third-party member is
     * told apart by its openid or, where the app sends none, by the provider's access token.
     */
    JsonObject login(JsonObject body) {
        Member m;
        String provider = attr(body, "provider");
        if (!empty(provider)) {
            String openid = empty(attr(body, "openid")) ? attr(body, "access_token") : attr(body, "openid");
            if (empty(openid)) {
                throw new Fail(422, "openid", "openid or access_token is required");
            }
            m = null;
            for (Member x : members.values()) {
                if (provider.equals(x.provider) && openid.equals(x.openid)) {
                    m = x;
                }
            }
            if (m == null) {
                m = newMember(provider + " user " + openid.substring(0, Math.min(6, openid.length())));
                m.provider = provider;
                m.openid = openid;
            }
            m.providerToken = attr(body, "access_token");
        } else {
            m = byAccount(attr(body, "account"), attr(body, "phone_zone"));
            if (m == null) {
                throw new Fail(422, "account", "account not found");
            }
            if (!checkPassword(m, str(body, "data", "attributes", "password"))) {
                throw new Fail(422, "password", "wrong password");
            }
        }
        String token = issueToken(m);
        return o("data", o("id", nid(), "type", "auth_tokens",
                "attributes", o("access_token", token, "token_type", "Bearer", "member_id", m.id),
                "relationships", o("member", o("data", memberData(m, m)))));
    }

    /** POST password_resets: by email (account only), by phone (account + new_password), by old password (token). */
    JsonObject resetPassword(JsonObject body, Member me) {
        String account = attr(body, "account");
        String password = str(body, "data", "attributes", "password");
        String newPassword = str(body, "data", "attributes", "new_password");
        Member m;
        if (password != null) {
            if (me == null) {
                throw new Fail(401, "token", "missing or unknown access token");
            }
            if (!checkPassword(me, password)) {
                throw new Fail(422, "password", "wrong password");
            }
            m = me;
        } else {
            m = byAccount(account, attr(body, "phone_zone"));
            if (m == null) {
                throw new Fail(422, "account", "account not found");
            }
        }
        if (newPassword != null) {
            if (newPassword.isEmpty()) {
                throw new Fail(422, "new_password", "new password is empty");
            }
            setPassword(m, newPassword);
        }
        return o("data", o("id", nid(), "type", "password_resets",
                "attributes", o("account", account, "member_id", m.id, "password_changed", newPassword != null)));
    }

    JsonObject member(Member me, String id) {
        Member m = findMember(id);
        if (!m.id.equals(me.id)) {
            m.viewed++;
        }
        return o("data", memberData(m, me));
    }

    JsonObject updateMember(Member me, String id, JsonObject body) {
        Member m = findMember(id);
        if (!m.id.equals(me.id)) {
            throw new Fail(403, "member", "you can only edit yourself");
        }
        String v;
        if ((v = attr(body, "name")) != null && !v.isEmpty()) {
            m.name = v;
        }
        if ((v = attr(body, "signature")) != null) {
            m.signature = v;
        }
        if ((v = attr(body, "public_email")) != null) {
            m.publicEmail = v;
        }
        if ((v = attr(body, "location")) != null) {
            m.location = v;
        }
        if ((v = attr(body, "gender")) != null) {
            m.gender = v;
        }
        if ((v = attr(body, "public_phone")) != null) {
            m.publicPhone = v;
        }
        return o("data", memberData(m, me));
    }

    // ---------------------------------------------------------------- likes, stars, polls, follows, joins

    JsonObject like(Member me, JsonObject body) {
        Painting p = findPainting(attr(body, "painting_id"));
        Rel r = find(likes, me.id, p.id);
        if (r == null) {
            r = addRel(likes, me.id, p.id);
            notify(p.memberId, me, "like", p.id, me.name + " liked your painting");
        }
        return o("data", o("id", r.id, "type", "likes",
                "attributes", o("painting_id", p.id, "member_id", me.id, "likes_count", count(likes, p.id)),
                "relationships", o("painting", o("data", paintingData(p, me)))));
    }

    JsonObject unlike(Member me, String id) {
        Rel r = own(likes, me, id, "like");
        likes.remove(id);
        return o("data", res("likes", id, o("painting_id", r.targetId, "likes_count", count(likes, r.targetId))));
    }

    JsonObject star(Member me, JsonObject body) {
        Painting p = findPainting(attr(body, "painting_id"));
        Rel r = find(stars, me.id, p.id);
        if (r == null) {
            r = addRel(stars, me.id, p.id);
            notify(p.memberId, me, "star", p.id, me.name + " starred your painting");
        }
        return o("data", o("id", r.id, "type", "stars",
                "attributes", o("painting_id", p.id, "member_id", me.id, "star", idOf(r.id),
                        "stars_count", count(stars, p.id)),
                "relationships", o("painting", o("data", paintingData(p, me)))));
    }

    JsonObject unstar(Member me, String id) {
        Rel r = own(stars, me, id, "star");
        stars.remove(id);
        return o("data", res("stars", id, o("painting_id", r.targetId, "stars_count", count(stars, r.targetId))));
    }

    JsonObject poll(Member me, String paintingId) {
        Painting p = findPainting(paintingId);
        Campaign c = p.campaignId == null ? null : campaigns.get(p.campaignId);
        if (c != null && c.pollDeadline < System.currentTimeMillis()) {
            throw new Fail(422, "poll_deadline", "voting has closed");
        }
        if (find(polls, me.id, p.id) != null) {
            throw new Fail(422, "poll", "already voted for this painting");
        }
        Rel r = addRel(polls, me.id, p.id);
        return o("data", res("polls", r.id, o("painting_id", p.id, "polls_count", count(polls, p.id), "polled", true)));
    }

    JsonObject follow(Member me, JsonObject body) {
        Member m = findMember(attr(body, "member_id"));
        if (m.id.equals(me.id)) {
            throw new Fail(422, "member_id", "you cannot follow yourself");
        }
        Rel r = find(follows, me.id, m.id);
        if (r == null) {
            r = addRel(follows, me.id, m.id);
            notify(m.id, me, "follow", me.id, me.name + " started following you");
        }
        return o("data", o("id", r.id, "type", "follows",
                "attributes", o("follower_id", me.id, "member_id", m.id, "followers_count", count(follows, m.id)),
                "relationships", o("follow", o("data", o("id", r.id, "type", "follows")),
                        "member", o("data", memberData(m, me)))));
    }

    JsonObject unfollow(Member me, String id) {
        Rel r = own(follows, me, id, "follow");
        follows.remove(id);
        return o("data", res("follows", id, o("follower_id", me.id, "member_id", r.targetId)));
    }

    JsonObject join(Member me, JsonObject body) {
        Category c = findCategory(attr(body, "category_id"));
        Rel r = find(joins, me.id, c.id);
        if (r == null) {
            r = addRel(joins, me.id, c.id);
        }
        return o("data", o("id", r.id, "type", "joins",
                "attributes", o("category_id", c.id, "members_count", count(joins, c.id)),
                "relationships", o("category", o("data", categoryData(c, me)))));
    }

    JsonObject leave(Member me, String id) {
        Rel r = own(joins, me, id, "join");
        joins.remove(id);
        return o("data", res("joins", id, o("category_id", r.targetId, "members_count", count(joins, r.targetId))));
    }

    // ---------------------------------------------------------------- paintings, comments, complaints

    JsonObject paintings(Member me, Map<String, String> q, int page, int size) {
        String camp = q.get("filter[campaign_id]"), tpl = q.get("filter[template_id]");
        String mem = q.get("filter[member_id]"), cat = q.get("filter[category_id]");
        boolean selected = "true".equals(q.get("filter[campaign_selected]"));
        List<Painting> list = new ArrayList<>();
        for (Painting p : paintings.values()) {
            if ((!empty(camp) && !camp.equals(p.campaignId)) || (selected && !p.campaignSelected)
                    || (!empty(tpl) && !tpl.equals(p.templateId)) || (!empty(mem) && !mem.equals(p.memberId))
                    || (!empty(cat) && !p.categoryIds.contains(cat))) {
                continue;
            }
            list.add(p);
        }
        return paintingPage(sorted(list, q.get("sort")), me, page, size);
    }

    JsonObject paintingDetail(Member me, String id) {
        Painting p = findPainting(id);
        JsonObject data = paintingData(p, me);
        JsonObject a = data.getAsJsonObject("attributes");
        List<String> names = new ArrayList<>(), namesEn = new ArrayList<>();
        for (String cid : p.categoryIds) {
            Category c = categories.get(cid);
            if (c != null) {
                names.add(c.name);
                namesEn.add(c.enName);
            }
        }
        Campaign c = p.campaignId == null ? null : campaigns.get(p.campaignId);
        Json.put(a, "categories", names);
        Json.put(a, "categories_en", namesEn);
        Json.put(a, "category_ids", p.categoryIds);
        Json.put(a, "paintings_count", derivedCount(p.id));
        Json.put(a, "pollable", c != null && c.pollDeadline > System.currentTimeMillis());
        JsonObject rel = o("member", o("data", memberData(members.get(p.memberId), me)));
        Painting t = p.templateId != null ? paintings.get(p.templateId) : "disabled".equals(p.recreate) ? null : p;
        if (t != null) {
            rel.add("template", o("data", templateData(t)));
        }
        data.add("relationships", rel);
        return o("data", data);
    }

    JsonObject deletePainting(Member me, String paintingId) {
        Painting p = findPainting(paintingId);
        if (!p.memberId.equals(me.id)) {
            throw new Fail(403, "member", "only the owner can delete a painting");
        }
        paintings.remove(p.id);
        for (Map<String, Rel> m : Arrays.asList(likes, stars, polls)) {
            m.values().removeIf(r -> r.targetId.equals(p.id));
        }
        comments.values().removeIf(c -> c.paintingId.equals(p.id));
        for (Group g : groups.values()) {
            g.paintingIds.remove(p.id);
        }
        return o("data", res("paintings", p.id, o("member_id", p.memberId, "deleted", true)));
    }

    JsonObject comments(Member me, String paintingId, int page, int size) {
        Painting p = findPainting(paintingId);
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (c.paintingId.equals(p.id)) {
                list.add(c);
            }
        }
        Collections.reverse(list);
        return page(list, page, size, this::commentData);
    }

    JsonObject addComment(Member me, String paintingId, JsonObject body) {
        Painting p = findPainting(paintingId);
        String content = attr(body, "content");
        if (empty(content)) {
            throw new Fail(422, "content", "comment is empty");
        }
        Comment c = new Comment();
        c.id = nid();
        c.paintingId = p.id;
        c.memberId = me.id;
        c.content = content;
        c.created = now();
        comments.put(c.id, c);
        notify(p.memberId, me, "comment", p.id, content);
        return o("data", commentData(c));
    }

    JsonObject complain(Member me, JsonObject body) {
        Painting p = findPainting(attr(body, "painting_id"));
        Rel r = addRel(complaints, me.id, p.id);
        return o("data", res("complaints", r.id, o("painting_id", p.id, "created_at", iso(r.created))));
    }

    // ---------------------------------------------------------------- member lists, feed, search

    JsonObject memberPaintings(Member me, String id, int page, int size) {
        Member m = findMember(id);
        List<Painting> list = new ArrayList<>();
        for (Painting p : paintings.values()) {
            if (p.memberId.equals(m.id)) {
                list.add(p);
            }
        }
        return paintingPage(sorted(list, null), me, page, size);
    }

    List<Rel> relsWhere(Map<String, Rel> m, String memberId, String targetId) {
        List<Rel> list = new ArrayList<>();
        for (Rel r : m.values()) {
            if ((memberId == null || r.memberId.equals(memberId)) && (targetId == null || r.targetId.equals(targetId))) {
                list.add(r);
            }
        }
        Collections.reverse(list);
        return list;
    }

    JsonObject memberStars(Member me, String id, int page, int size) {
        Member m = findMember(id);
        return page(relsWhere(stars, m.id, null), page, size, r -> {
            Painting p = paintings.get(r.targetId);
            Member a = members.get(p.memberId);
            Rel s = mine(stars, me, p.id);
            String img = url(p.imageKey);
            return res("stars", r.id, o("painting_id", p.id, "author_id", a.id, "author_name", a.name,
                    "author_avatar_url", url(a.avatarKey), "painting_description", p.description,
                    "painting_image_url", img, "painting_image_urls", o("original", img, "thumb", img),
                    "starred", s != null, "star", idOf(idOfRel(s)), "created_at", iso(r.created)));
        });
    }

    /** followers (who follows id) or follows (whom id follows), with prefix "follower_" / "member_". */
    JsonObject memberFollows(Member me, String id, boolean followers, int page, int size) {
        Member m = findMember(id);
        List<Rel> list = followers ? relsWhere(follows, null, m.id) : relsWhere(follows, m.id, null);
        String px = followers ? "follower_" : "member_";
        return page(list, page, size, r -> {
            Member x = members.get(followers ? r.memberId : r.targetId);
            Rel f = mine(follows, me, x.id);
            return res("follows", r.id, o(px + "id", x.id, px + "name", x.name, px + "avatar_url", url(x.avatarKey),
                    px + "followers_count", count(follows, x.id), px + "likes_count", received(likes, x),
                    px + "viewed_times", x.viewed, "followed", f != null, "follow", idOf(idOfRel(f))));
        });
    }

    JsonObject memberJoins(Member me, String id, int page, int size) {
        Member m = findMember(id);
        return page(relsWhere(joins, m.id, null), page, size, r -> {
            JsonObject c = categoryData(categories.get(r.targetId), me);
            JsonObject ca = c.getAsJsonObject("attributes");
            return res("joins", r.id, o("category_id", r.targetId, "category_name", ca.get("name"),
                    "category_name_en", ca.get("en_name"), "category_image_urls", ca.get("image_urls"),
                    "category_members_count", ca.get("members_count"),
                    "category_paintings_count", ca.get("paintings_count")));
        });
    }

    JsonObject feeds(Member me, int page, int size) {
        List<Painting> list = new ArrayList<>();
        for (Painting p : paintings.values()) {
            if (find(follows, me.id, p.memberId) != null) {
                list.add(p);
            }
        }
        return paintingPage(sorted(list, null), me, page, size);
    }

    JsonObject search(Member me, String q, String type, int page, int size) {
        String needle = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        if (type != null && type.startsWith("member")) {
            List<Member> list = new ArrayList<>();
            for (Member m : members.values()) {
                if (!needle.isEmpty() && m.name.toLowerCase(Locale.ROOT).contains(needle)) {
                    list.add(m);
                }
            }
            return page(list, page, size, m -> memberData(m, me));
        }
        List<Painting> list = new ArrayList<>();
        for (Painting p : paintings.values()) {
            StringBuilder text = new StringBuilder(p.description).append(' ').append(members.get(p.memberId).name);
            for (String cid : p.categoryIds) {
                Category c = categories.get(cid);
                text.append(' ').append(c.name).append(' ').append(c.enName);
            }
            if (!needle.isEmpty() && text.toString().toLowerCase(Locale.ROOT).contains(needle)) {
                list.add(p);
            }
        }
        return paintingPage(sorted(list, "-score"), me, page, size);
    }

    JsonObject topSearches(String type) {
        List<String[]> list = new ArrayList<>();
        for (String[] t : topSearches) {
            if (t[0].equals(type)) {
                list.add(t);
            }
        }
        if (list.isEmpty()) {
            list.addAll(topSearches);
        }
        JsonArray a = new JsonArray();
        for (String[] t : list) {
            JsonObject item = res("top_searches", t[2], o("term", t[1], "search_type", t[0]));
            item.addProperty("term", t[1]);
            a.add(item);
        }
        return o("data", a);
    }

    // ---------------------------------------------------------------- categories, templates, groups, campaigns

    JsonObject categories(Member me, int page, int size) {
        return page(new ArrayList<>(categories.values()), page, size, c -> categoryData(c, me));
    }

    JsonObject category(Member me, String id) {
        return o("data", categoryData(findCategory(id), me));
    }

    JsonObject categoryPaintings(Member me, String id, int page, int size) {
        Category c = findCategory(id);
        List<Painting> list = new ArrayList<>();
        for (Painting p : paintings.values()) {
            if (p.categoryIds.contains(c.id)) {
                list.add(p);
            }
        }
        return paintingPage(sorted(list, null), me, page, size);
    }

    JsonObject templates(String type, int page, int size) {
        List<Painting> list = new ArrayList<>();
        for (Painting p : paintings.values()) {
            if (empty(type) ? !"disabled".equals(p.recreate) : type.equals(p.recreate)) {
                list.add(p);
            }
        }
        return page(sorted(list, null), page, size, this::templateData);
    }

    JsonObject templatePaintings(Member me, String id, int page, int size) {
        Painting t = findPainting(id);
        List<Painting> list = new ArrayList<>();
        for (Painting p : paintings.values()) {
            if (t.id.equals(p.templateId)) {
                list.add(p);
            }
        }
        return paintingPage(sorted(list, null), me, page, size);
    }

    Group findGroup(String id) {
        Group g = groups.get(id);
        if (g == null) {
            throw new Fail(404, "painting_group", "no painting group " + id);
        }
        return g;
    }

    /** painting_groups/{id}/items; sort=shuffle uses one fixed shuffle per server run, so pages stay stable. */
    JsonObject groupItems(String id, String sort, int page, int size) {
        List<String> ids = new ArrayList<>(findGroup(id).paintingIds);
        if ("shuffle".equals(sort)) {
            Collections.shuffle(ids, new Random(shuffleSeed));
        }
        return page(ids, page, size, pid -> {
            Painting p = paintings.get(pid);
            String img = url(p.imageKey);
            return res("painting_group_items", p.id, o("painting_id", p.id, "image_url", img,
                    "image_urls", o("original", img, "thumb", img), "description", p.description,
                    "member_id", p.memberId, "member_name", members.get(p.memberId).name));
        });
    }

    JsonObject group(Member me, String id) {
        Group g = findGroup(id);
        List<Painting> list = new ArrayList<>();
        for (String pid : g.paintingIds) {
            list.add(paintings.get(pid));
        }
        String img = url(g.imageKey);
        return o("data", o("id", g.id, "type", "painting_groups",
                "attributes", o("description", g.description, "description_en", g.descriptionEn,
                        "image_url", img, "share_url", img),
                "relationships", o("paintings", o("data", Json.arr(list, p -> paintingData(p, me))))));
    }

    JsonObject bannerGroup(String slug) {
        List<Banner> list = bannerGroups.get(slug);
        if (list == null) {
            throw new Fail(404, "banner_group", "no banner group " + slug);
        }
        return o("data", o("id", slug, "type", "banner_groups", "attributes", o("name", slug),
                "relationships", o("banners", o("data", Json.arr(list, this::bannerData)))));
    }

    JsonObject campaign(String id) {
        Campaign c = campaigns.get(id);
        if (c == null) {
            throw new Fail(404, "campaign", "no campaign " + id);
        }
        List<String> entrants = new ArrayList<>();
        int pollCount = 0, paintingCount = 0;
        for (Painting p : paintings.values()) {
            if (c.id.equals(p.campaignId)) {
                paintingCount++;
                pollCount += count(polls, p.id);
                if (!entrants.contains(p.memberId)) {
                    entrants.add(p.memberId);
                }
            }
        }
        String img = url(c.imageKey);
        return o("data", o("id", c.id, "type", "campaigns", "attributes", o("id", c.id,
                "description", c.description, "description_en", c.descriptionEn, "image_url", img,
                "share_url", img, "members_count", entrants.size(), "polls_count", pollCount,
                "paintings_count", paintingCount, "deadline", iso(c.deadline), "poll_deadline", iso(c.pollDeadline))));
    }

    JsonObject home(Member me) {
        List<Painting> hot = sorted(new ArrayList<>(paintings.values()), "-score");
        List<Painting> recent = sorted(new ArrayList<>(paintings.values()), null);
        List<Banner> banners = bannerGroups.get("home");
        return o("data", o("id", "home", "type", "home", "relationships", o(
                "banners", o("data", Json.arr(banners, this::bannerData)),
                "categories", o("data", Json.arr(new ArrayList<>(categories.values()), c -> categoryData(c, me))),
                "hot_paintings", o("data", Json.arr(hot.subList(0, Math.min(10, hot.size())), p -> paintingData(p, me))),
                "recent_paintings", o("data", Json.arr(recent.subList(0, Math.min(10, recent.size())), p -> paintingData(p, me))))));
    }

    // ---------------------------------------------------------------- notifications, promotions, settings, avatars, contacts

    void notify(String recipientId, Member sender, String action, String subjectId, String message) {
        Member r = members.get(recipientId);
        if (r == null || r.id.equals(sender.id) || Boolean.FALSE.equals(r.settings.get("notify_" + action))) {
            return;
        }
        Note n = new Note();
        n.id = nid();
        n.recipientId = r.id;
        n.senderId = sender.id;
        n.action = action;
        n.subjectId = subjectId;
        n.message = message;
        n.created = now();
        notes.add(n);
    }

    JsonObject notifications(Member me, int page, int size) {
        List<Note> list = new ArrayList<>();
        for (Note n : notes) {
            if (n.recipientId.equals(me.id)) {
                list.add(0, n);
            }
        }
        return page(list, page, size, n -> {
            Member s = members.get(n.senderId);
            Painting p = paintings.get(n.subjectId);
            Rel f = mine(follows, me, s.id);
            return res("notifications", n.id, o("action", n.action, "message", n.message,
                    "created_at", iso(n.created), "sender_id", s.id, "sender_name", s.name,
                    "sender_avatar_url", url(s.avatarKey), "subject_id", n.subjectId,
                    "subject_image_url", p != null ? url(p.imageKey) : url(s.avatarKey),
                    "followed", f != null, "follow", idOf(idOfRel(f))));
        });
    }

    JsonObject promotions(int page, int size) {
        List<Promo> list = new ArrayList<>(promos);
        Collections.reverse(list);
        return page(list, page, size, p -> res("promotions", p.id,
                o("title", p.title, "message", p.message, "created_at", iso(p.created), "uri", p.uri)));
    }

    JsonObject settings(Member me) {
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Boolean> e : me.settings.entrySet()) {
            a.add(res("settings", e.getKey(), o("name", e.getKey(), "value", e.getValue())));
        }
        return o("data", a);
    }

    JsonObject setSetting(Member me, String name, JsonObject body) {
        JsonElement v = body.get("value");
        if (v == null) {
            v = Json.at(body, "data", "attributes", "value");
        }
        if (v == null || !v.isJsonPrimitive()) {
            throw new Fail(422, "value", "value is required");
        }
        me.settings.put(name, v.getAsBoolean());
        return o("data", res("settings", name, o("name", name, "value", v.getAsBoolean())));
    }

    JsonObject avatars() {
        return o("data", Json.arr(avatarKeys, k -> res("avatars", k, o("avatar_url", url(k)))));
    }

    /** POST contact_books {data.attributes.contacts: [{name, phone}]}: which contacts are members. */
    JsonObject contacts(Member me, JsonObject body) {
        JsonElement list = Json.at(body, "data", "attributes", "contacts");
        JsonArray out = new JsonArray();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                String phone = str(e, "phone");
                Member m = byAccount(phone == null ? null : phone.replaceAll("[^0-9]", ""), null);
                out.add(o("name", str(e, "name"), "phone", phone, "member_id", m == null ? null : m.id,
                        "member_name", m == null ? null : m.name,
                        "followed", m != null && find(follows, me.id, m.id) != null));
            }
        }
        return o("data", o("id", nid(), "type", "contact_books", "attributes", o("contacts", out)));
    }

    // ---------------------------------------------------------------- drafts, uploads, publications

    UpTok newUpToken(Member m, String draftId, String key, boolean avatar) {
        UpTok t = new UpTok();
        t.memberId = m.id;
        t.draftId = draftId;
        t.key = key;
        t.avatar = avatar;
        t.deadline = System.currentTimeMillis() / 1000 + 3600;
        // Qiniu's SDK parses tokens as "<ak>:<sign>:<urlsafe-base64 policy with scope and deadline>".
        String policy = "{\"scope\":\"mibebex" + (key == null ? "" : ":" + key) + "\",\"deadline\":" + t.deadline + "}";
        // The middle part is random rather than the HMAC-SHA1 of the encoded policy that Qiniu
        // computes with the account's secret key. The token therefore holds only because
        // checkUpToken looks it up in upTokens.
        t.token = "backend:" + randomToken(20) + ":"
                + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        upTokens.put(t.token, t);
        return t;
    }

    JsonObject newDraft(Member me) {
        Draft d = new Draft();
        d.id = nid();
        d.memberId = me.id;
        drafts.put(d.id, d);
        UpTok t = newUpToken(me, d.id, null, false);
        return o("data", o("id", d.id, "type", "drafts", "attributes", o("member_id", me.id),
                "relationships", o("uptoken", o("data", o("type", "uptokens",
                        "attributes", o("token", t.token, "deadline", t.deadline))))));
    }

    JsonObject editToken(Member me, String id) {
        Member m = findMember(id);
        if (!m.id.equals(me.id)) {
            throw new Fail(403, "member", "you can only edit yourself");
        }
        UpTok t = newUpToken(me, null, "avatars/" + me.id + "-" + nid(), true);
        return o("data", o("id", me.id, "type", "members", "relationships", o("uptoken", o("data",
                o("type", "uptokens", "attributes", o("token", t.token, "key", t.key, "deadline", t.deadline))))));
    }

    UpTok checkUpToken(String token) {
        UpTok t = token == null ? null : upTokens.get(token.trim());
        if (t == null || t.deadline < System.currentTimeMillis() / 1000) {
            throw new Fail(401, "bad token", "invalid or expired upload token");
        }
        return t;
    }

    /** A finished Qiniu upload: stores the bytes under the key and links them to the draft or avatar. */
    JsonObject stored(String token, String key, byte[] data) {
        UpTok t = checkUpToken(token);
        if (t.key != null) {
            if (!empty(key) && !key.equals(t.key)) {
                throw new Fail(403, "key doesn't match with scope", "key doesn't match the token");
            }
            key = t.key;
        } else if (empty(key)) {
            // With no key and no key fixed by the token, Qiniu names the file by its hash. Here it
            // gets the draft's painting path, or a fresh uploads/ path when there is no draft.
            key = t.draftId != null ? "drafts/" + t.draftId + "/painting" : "uploads/" + nid();
        } else if (files.containsKey(key) && (t.draftId == null || !key.equals(drafts.get(t.draftId).fileKey))) {
            throw new Fail(614, "file exists", "file exists");
        }
        files.put(key, data);
        if (t.draftId != null) {
            drafts.get(t.draftId).fileKey = key;
        } else if (t.avatar) {
            members.get(t.memberId).avatarKey = key;
        }
        // Qiniu's default reply holds only hash and key; fsize and url are extra fields this stub
        // adds.
        return o("key", key, "hash", etag(data), "fsize", data.length, "url", url(key));
    }

    /** Qiniu's etag: urlsafe-base64 of 0x16 + sha1 (one 4 MB block) or 0x96 + sha1 of the block sha1s. */
    static String etag(byte[] data) {
        try {
            int block = 4 << 20;
            byte[] out;
            if (data.length <= block) {
                out = concat(new byte[]{0x16}, MessageDigest.getInstance("SHA-1").digest(data));
            } else {
                MessageDigest all = MessageDigest.getInstance("SHA-1");
                for (int off = 0; off < data.length; off += block) {
                    MessageDigest one = MessageDigest.getInstance("SHA-1");
                    one.update(data, off, Math.min(block, data.length - off));
                    all.update(one.digest());
                }
                out = concat(new byte[]{(byte) 0x96}, all.digest());
            }
            return Base64.getUrlEncoder().encodeToString(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    /** A draft by its id (from drafts/new) or by the key its file was uploaded under. */
    Draft draft(String idOrKey) {
        Draft d = idOrKey == null ? null : drafts.get(idOrKey);
        if (d == null && idOrKey != null) {
            for (Draft x : drafts.values()) {
                if (idOrKey.equals(x.fileKey)) {
                    d = x;
                }
            }
        }
        return d;
    }

    /** The frames of a draft; a painting already published from it gets them as its video. */
    JsonObject videoFrame(Member me, String draftId, String filename, byte[] data) {
        Draft d = draft(draftId);
        if (d == null) {
            throw new Fail(404, "draft", "no draft " + draftId);
        }
        if (!d.memberId.equals(me.id)) {
            throw new Fail(403, "draft", "not your draft");
        }
        String name = empty(filename) ? "frames.json" : filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = "drafts/" + d.id + "/frames/" + name;
        files.put(key, data);
        d.framesKey = key;
        if (d.publishedId != null && paintings.containsKey(d.publishedId)) {
            paintings.get(d.publishedId).videoKey = key;
        }
        return o("data", res("video_frames", nid(), o("draft_id", d.id, "key", key, "url", url(key))));
    }

    /** POST publications: painting_id is the draft id (from drafts/new) or the uploaded file's key. */
    JsonObject publish(Member me, JsonObject body) {
        String pid = attr(body, "painting_id");
        Draft d = draft(pid);
        if (d != null && !d.memberId.equals(me.id)) {
            throw new Fail(403, "painting_id", "not your draft");
        }
        if (d != null && d.publishedId != null && paintings.containsKey(d.publishedId)) {
            return o("data", paintingData(paintings.get(d.publishedId), me));
        }
        String key = d == null ? null : d.fileKey;
        if (key == null) {
            throw new Fail(422, "painting_id", "nothing uploaded for " + pid);
        }
        Painting p = new Painting();
        p.id = nid();
        p.memberId = me.id;
        p.imageKey = key;
        p.videoKey = d == null ? null : d.framesKey;
        p.created = now();
        p.description = attr(body, "description") == null ? "" : attr(body, "description");
        String recreate = attr(body, "recreate");
        p.recreate = "linmo".equals(recreate) || "jielong".equals(recreate) ? recreate : "disabled";
        String tpl = attr(body, "template_id");
        p.templateId = tpl != null && paintings.containsKey(tpl) ? tpl : null;
        String camp = attr(body, "campaign_id");
        p.campaignId = camp != null && campaigns.containsKey(camp) ? camp : null;
        JsonElement cats = Json.at(body, "data", "attributes", "category_ids");
        if (cats != null && cats.isJsonArray()) {
            for (JsonElement e : cats.getAsJsonArray()) {
                if (e.isJsonPrimitive() && categories.containsKey(e.getAsString())) {
                    p.categoryIds.add(e.getAsString());
                }
            }
        }
        paintings.put(p.id, p);
        if (d != null) {
            d.publishedId = p.id;
        }
        if (p.templateId != null) {
            Painting t = paintings.get(p.templateId);
            notify(t.memberId, me, t.recreate, p.id, me.name + " made a painting from yours");
        }
        for (Rel f : relsWhere(follows, null, me.id)) {
            notify(f.memberId, me, "publish", p.id, me.name + " published a painting");
        }
        return o("data", paintingData(p, me));
    }

    // ---------------------------------------------------------------- seed

    void seed() {
        long t0 = System.currentTimeMillis();
        int[] avatarColors = {0xE57373, 0x64B5F6, 0x81C784};
        for (int i = 0; i < avatarColors.length; i++) {
            String k = "avatars/default-" + (i + 1) + ".png";
            files.put(k, png(64, 64, avatarColors[i]));
            avatarKeys.add(k);
        }
        Member alice = seedMember("Alice", "alice@example.com", "13800000001", "I paint cats.");
        Member bob = seedMember("Bob", "bob@example.com", "13800000002", "Landscapes and rain.");
        Member carol = seedMember("Carol", "carol@example.com", "13800000003", "Flowers, mostly.");

        Category land = seedCategory("风景", "Landscape", 0x4DB6AC);
        Category people = seedCategory("人物", "Portrait", 0xFFB74D);
        Category animals = seedCategory("动物", "Animals", 0xBA68C8);

        Campaign camp = new Campaign();
        camp.id = nid();
        camp.description = "<p>春日绘画大赛</p>";
        camp.descriptionEn = "<p>Spring painting contest</p>";
        camp.imageKey = "campaigns/" + camp.id + ".png";
        files.put(camp.imageKey, png(96, 64, 0xAED581));
        camp.deadline = t0 + 14 * DAY;
        camp.pollDeadline = t0 + 21 * DAY;
        campaigns.put(camp.id, camp);

        Painting sunset = seedPainting(alice, "Sunset over the lake", 0xFF8A65, t0 - 30 * HOUR, land);
        Painting cat = seedPainting(alice, "Cat sketch, copy me", 0x9575CD, t0 - 28 * HOUR, animals);
        cat.recreate = "linmo";
        Painting dragon = seedPainting(bob, "Dragon head, continue it", 0x4FC3F7, t0 - 26 * HOUR, animals);
        dragon.recreate = "jielong";
        Painting rain = seedPainting(bob, "Rain in the city", 0x90A4AE, t0 - 20 * HOUR, land);
        Painting portrait = seedPainting(carol, "Self portrait", 0xF06292, t0 - 12 * HOUR, people);
        Painting catCopy = seedPainting(bob, "My copy of the cat", 0x7986CB, t0 - 8 * HOUR, animals);
        catCopy.templateId = cat.id;
        Painting dragonTail = seedPainting(carol, "Dragon tail", 0x4DD0E1, t0 - 6 * HOUR, animals);
        dragonTail.templateId = dragon.id;
        Painting flowers = seedPainting(carol, "Spring flowers", 0xFFF176, t0 - 4 * HOUR, land);
        flowers.campaignId = camp.id;
        flowers.campaignSelected = true;
        Painting spring = seedPainting(bob, "Spring rain", 0xA5D6A7, t0 - 2 * HOUR, land);
        spring.campaignId = camp.id;

        Group selected = seedGroup("selected", "精选", "Selected", sunset, cat, portrait, flowers, rain);
        Group weekly = seedGroup(nid(), "本周主题：猫", "Theme of the week: cats", cat, catCopy, dragon);
        selected.imageKey = sunset.imageKey;
        weekly.imageKey = cat.imageKey;

        bannerGroups.put("jielong-list", new ArrayList<>(Collections.singletonList(
                seedBanner(dragon.imageKey, "mibebex://paintings/:" + dragon.id))));
        bannerGroups.put("home", new ArrayList<>(Arrays.asList(
                seedBanner(camp.imageKey, "mibebex://campaigns/:" + camp.id),
                seedBanner(weekly.imageKey, "mibebex://painting_groups/:" + weekly.id))));

        for (String[] t : new String[][]{{"paintings", "cat"}, {"paintings", "sunset"}, {"paintings", "flowers"},
                {"members", "Alice"}, {"members", "Bob"}}) {
            topSearches.add(new String[]{t[0], t[1], nid()});
        }
        seedPromo("欢迎 / Welcome", "Welcome to the drawing community!", "mibebex://home", t0 - 48 * HOUR);
        seedPromo("春日绘画大赛 / Spring contest", "The spring painting contest is open.",
                "mibebex://campaigns/:" + camp.id, t0 - 3 * HOUR);

        follow(bob, o("data", o("attributes", o("member_id", alice.id))));
        follow(carol, o("data", o("attributes", o("member_id", alice.id))));
        follow(alice, o("data", o("attributes", o("member_id", bob.id))));
        like(bob, o("data", o("attributes", o("painting_id", sunset.id))));
        like(carol, o("data", o("attributes", o("painting_id", sunset.id))));
        like(alice, o("data", o("attributes", o("painting_id", rain.id))));
        star(carol, o("data", o("attributes", o("painting_id", sunset.id))));
        addComment(bob, sunset.id, o("data", o("attributes", o("content", "Beautiful colours!"))));
        join(alice, o("data", o("attributes", o("category_id", animals.id))));
        join(bob, o("data", o("attributes", o("category_id", land.id))));
        poll(alice, flowers.id);
    }

    private Member seedMember(String name, String email, String phone, String signature) {
        Member m = newMember(name);
        m.email = email;
        m.phone = phone;
        m.zone = "86";
        m.signature = signature;
        setPassword(m, "password123");
        return m;
    }

    private Category seedCategory(String name, String enName, int color) {
        Category c = new Category();
        c.id = nid();
        c.name = name;
        c.enName = enName;
        c.description = name + "作品";
        c.descriptionEn = enName + " paintings";
        c.imageKey = "categories/" + c.id + ".png";
        files.put(c.imageKey, png(96, 64, color));
        categories.put(c.id, c);
        return c;
    }

    private Painting seedPainting(Member m, String description, int color, long created, Category c) {
        Painting p = new Painting();
        p.id = nid();
        p.memberId = m.id;
        p.description = description;
        p.created = created;
        p.imageKey = "paintings/" + p.id + ".png";
        files.put(p.imageKey, png(96, 96, color));
        p.categoryIds.add(c.id);
        paintings.put(p.id, p);
        return p;
    }

    private Group seedGroup(String id, String description, String descriptionEn, Painting... ps) {
        Group g = new Group();
        g.id = id;
        g.description = description;
        g.descriptionEn = descriptionEn;
        for (Painting p : ps) {
            g.paintingIds.add(p.id);
        }
        groups.put(g.id, g);
        return g;
    }

    private Banner seedBanner(String imageKey, String link) {
        Banner b = new Banner();
        b.id = nid();
        b.imageKey = imageKey;
        b.link = link;
        return b;
    }

    private void seedPromo(String title, String message, String uri, long created) {
        Promo p = new Promo();
        p.id = nid();
        p.title = title;
        p.message = message;
        p.uri = uri;
        p.created = created;
        promos.add(p);
    }

    /** A small RGB PNG with a checker pattern, written by hand (no java.awt). */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    int c = ((x / 16 + y / 16) % 2 == 0) ? rgb : (rgb >> 1) & 0x7F7F7F;
                    raw.write(c >> 16 & 0xFF);
                    raw.write(c >> 8 & 0xFF);
                    raw.write(c & 0xFF);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            DeflaterOutputStream dz = new DeflaterOutputStream(z);
            dz.write(raw.toByteArray());
            dz.close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream hd = new DataOutputStream(ihdr);
            hd.writeInt(w);
            hd.writeInt(h);
            hd.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
