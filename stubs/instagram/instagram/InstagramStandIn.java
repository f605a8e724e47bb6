/*
 * Stand-in for Instagram's servers, which cannot be reached from here: the private API that
 * app.service.InstagramService declares, the web profile of app.service.WebService, the web login
 * page and the media files, all on 127.0.0.1. Every reply is computed from the accounts in
 * accounts.json beside this file; an account's followers are the accounts whose "following" names
 * it. Accounts marked "web_only" are unknown to the API (HTTP 404) but have a web profile.
 * README.md ("Stand-ins") gives the command that starts it.
 */
package instagram;

import app.service.Endpoints;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import okio.Okio;

public final class InstagramStandIn {
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    private static final Pattern NUMBER = Pattern.compile("/(\\d+)/");
    private static final Pattern MEDIA = Pattern.compile("/media/p?(\\d+)\\.(jpg|mp4)");
    private static final int VIDEO_SECONDS = 5;

    private final Map<Long, Map<String, Object>> accounts = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> byName = new HashMap<>();
    private final Map<Long, List<Long>> following = new HashMap<>();
    private final Map<Long, List<Long>> followers = new HashMap<>();
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /**
     * All timestamps are counted back from this one start time, so stories stay current for as
     * long as the server runs, while real Instagram stories expire 24 hours after posting.
     */
    private final long now = System.currentTimeMillis() / 1000;
    private final int pageSize;
    private final HttpServer server;
    /** http://127.0.0.1:port, with no slash at the end. */
    public final String base;

    /** Loads accounts.json and serves on 127.0.0.1 at the given port (0: any free port). */
    @SuppressWarnings("unchecked")
    public InstagramStandIn(int port) throws IOException {
        Map<String, Object> data;
        try (InputStream in = InstagramStandIn.class.getResourceAsStream("accounts.json")) {
            data = (Map<String, Object>) JSON.fromJson(Okio.buffer(Okio.source(in)));
        }
        pageSize = ((Number) data.get("page_size")).intValue();
        for (Object o : (List<Object>) data.get("accounts")) {
            Map<String, Object> a = (Map<String, Object>) o;
            accounts.put(pk(a), a);
            byName.put((String) a.get("username"), a);
        }
        for (Map<String, Object> a : accounts.values()) {
            if (!flag(a, "web_only")) followers.put(pk(a), new ArrayList<>());
        }
        for (Map<String, Object> a : accounts.values()) {
            List<Long> list = new ArrayList<>();
            for (Object name : list(a, "following")) list.add(pk(byName.get(name)));
            list.removeIf(p -> !followers.containsKey(p));
            if (followers.containsKey(pk(a))) {
                following.put(pk(a), list);
                for (Long p : list) followers.get(p).add(pk(a));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        InstagramStandIn s = new InstagramStandIn(args.length > 0 ? Integer.parseInt(args[0]) : Endpoints.DEFAULT_PORT);
        System.out.println("Instagram stand-in on " + s.base + "/ (API " + s.base + "/api/v1/, login "
                + s.base + "/accounts/login/); stop it with Ctrl-C");
    }

    /** Points the app's settings (Endpoints) at this server. */
    public InstagramStandIn useAsEndpoints() {
        System.setProperty(Endpoints.API_BASE, base + "/api/v1/");
        System.setProperty(Endpoints.WEB_BASE, base + "/");
        System.setProperty(Endpoints.LOGIN_URL, base + "/accounts/login/");
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private static final class NotFound extends RuntimeException {
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            Matcher media = MEDIA.matcher(path);
            if (path.startsWith("/api/v1/")) {
                Matcher number = NUMBER.matcher(path);
                long pk = number.find() ? Long.parseLong(number.group(1)) : 0;
                Object reply = api(NUMBER.matcher(path).replaceFirst("/{pk}/"), pk, query, viewer(ex));
                send(ex, 200, "application/json", JSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/accounts/login/")) {
                login(ex);
            } else if (path.equals("/")) {
                Long viewer = viewer(ex);
                html(ex, 200, viewer == null ? "<a href=\"/accounts/login/\">Log in</a>"
                        : "<h1>Signed in as " + accounts.get(viewer).get("username") + "</h1>");
            } else if (media.matches()) {
                send(ex, 200, media.group(2).equals("jpg") ? "image/jpeg" : "video/mp4",
                        media.group(2).equals("jpg") ? image(Long.parseLong(media.group(1))) : video());
            } else {
                Map<String, Object> a = byName.get(path.replaceAll("^/|/$", ""));
                if (a == null) throw new NotFound();
                if (query.containsKey("__a")) send(ex, 200, "application/json", JSON.toJson(web(a)).getBytes(StandardCharsets.UTF_8));
                else html(ex, 200, "<h1>" + a.get("username") + "</h1><p>" + a.get("full_name") + "</p>");
            }
        } catch (NotFound e) {
            html(ex, 404, "<h1>Page not found</h1>");
        } catch (IllegalArgumentException e) {
            html(ex, 400, "<h1>Bad request</h1>");
        } finally {
            ex.close();
        }
    }

    /** An API call of the signed-in viewer; without a known session every route says "login_required". */
    private Object api(String route, long pk, Map<String, String> q, Long viewer) {
        // Without a session, every route answers HTTP 200 with the bare JSON string
        // "login_required", where Instagram's API answers with a JSON object whose status is
        // "fail".
        if (viewer == null) return "login_required";
        Map<String, Object> a = route.contains("{pk}") ? accounts.get(pk) : null;
        if (route.contains("{pk}") && (a == null || flag(a, "web_only"))) throw new NotFound();
        switch (route) {
            case "/api/v1/users/{pk}/info/":
                return obj("user", info(a), "status", "ok");
            case "/api/v1/friendships/{pk}/followers/":
                return friends(followers.get(pk), q.get("max_id"));
            case "/api/v1/friendships/{pk}/following/":
                return friends(following.get(pk), q.get("max_id"));
            case "/api/v1/users/search/":
                return search(q.getOrDefault("q", ""), viewer);
            case "/api/v1/feed/reels_tray/":
                return storyTray(viewer);
            case "/api/v1/feed/user/{pk}/story/":
                return obj("reel", stories(a), "status", "ok");
            case "/api/v1/feed/user/{pk}/":
                return posts(a, q.get("max_id"));
            case "/api/v1/highlights/{pk}/highlights_tray/":
                return highlightsTray(a);
            case "/api/v1/feed/reels_media/":
                return highlightReels(q.getOrDefault("reel_ids", ""));
            default:
                throw new NotFound();
        }
    }

    private Map<String, Object> friends(List<Long> all, String maxId) {
        int from = maxId == null || maxId.isEmpty() ? 0 : Integer.parseInt(maxId);
        int to = Math.min(all.size(), from + pageSize);
        List<Object> users = new ArrayList<>();
        for (Long p : all.subList(Math.min(from, to), to)) users.add(user(accounts.get(p)));
        boolean more = to < all.size();
        return obj("users", users, "big_list", more, "next_max_id", more ? String.valueOf(to) : null,
                "page_size", pageSize, "status", "ok");
    }

    private Map<String, Object> search(String text, long viewer) {
        List<Object> users = new ArrayList<>();
        String needle = text.toLowerCase();
        for (Map<String, Object> a : accounts.values()) {
            String name = a.get("username") + " " + a.get("full_name");
            if (!flag(a, "web_only") && !needle.isEmpty() && name.toLowerCase().contains(needle)) {
                Map<String, Object> u = user(a);
                u.put("friendship_status", obj("following", following.get(viewer).contains(pk(a)),
                        "is_private", flag(a, "is_private"), "is_bestie", false));
                users.add(u);
            }
        }
        return obj("users", users, "num_results", users.size(), "has_more", false, "status", "ok");
    }

    private Map<String, Object> storyTray(long viewer) {
        List<Object> tray = new ArrayList<>();
        for (Long p : following.get(viewer)) {
            Map<String, Object> a = accounts.get(p);
            List<Object> types = list(a, "stories");
            if (!types.isEmpty()) {
                tray.add(obj("id", p, "user", user(a), "media_count", types.size(), "has_video", types.contains(2.0),
                        "latest_reel_media", now - 3600, "reel_type", "user_reel"));
            }
        }
        return obj("tray", tray, "broadcasts", List.of(), "status", "ok");
    }

    /** The user's current stories, the newest last; null when there are none. */
    private Map<String, Object> stories(Map<String, Object> a) {
        List<Object> types = list(a, "stories");
        if (types.isEmpty()) return null;
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            long takenAt = now - 3600L * (types.size() - i);
            Map<String, Object> item = media(pk(a) * 1000 + 500 + i, pk(a), ((Number) types.get(i)).intValue());
            item.put("taken_at", takenAt);
            item.put("expiring_at", takenAt + 86400);
            item.put("user", user(a));
            items.add(item);
        }
        return obj("id", pk(a), "user", user(a), "items", items, "media_count", items.size(),
                "latest_reel_media", now - 3600, "reel_type", "user_reel");
    }

    private Map<String, Object> posts(Map<String, Object> a, String maxId) {
        List<Object> types = list(a, "posts");
        int from = maxId == null || maxId.isEmpty() ? 0 : Integer.parseInt(maxId);
        int to = Math.min(types.size(), from + pageSize);
        List<Object> items = new ArrayList<>();
        for (int i = from; i < to; i++) {
            Map<String, Object> item = media(pk(a) * 1000 + i + 1, pk(a), ((Number) types.get(i)).intValue());
            item.put("taken_at", now - 86400L * (i + 1));
            item.put("user", user(a));
            items.add(item);
        }
        boolean more = to < types.size();
        return obj("items", items, "num_results", items.size(), "more_available", more,
                "next_max_id", more ? String.valueOf(to) : null, "status", "ok");
    }

    private Map<String, Object> highlightsTray(Map<String, Object> a) {
        List<Object> tray = new ArrayList<>();
        for (int h = 0; h < list(a, "highlights").size(); h++) {
            Map<String, Object> reel = highlight(a, h);
            reel.put("cover_media", obj("cropped_image_version", obj("url", base + "/media/" + highlightMedia(a, h, 0) + ".jpg",
                    "width", 150, "height", 150)));
            reel.put("user", user(a));
            reel.remove("items");
            tray.add(reel);
        }
        return obj("tray", tray, "status", "ok");
    }

    /** {"reels": {"<id>": reel}} for each known id of a comma-separated list; unknown ids are left out. */
    private Map<String, Object> highlightReels(String ids) {
        Map<String, Object> reels = new LinkedHashMap<>();
        for (String id : ids.split(",")) {
            // Highlight ids are built from the owner's pk and a two-digit highlight number, so
            // "highlight:4203" is highlight 3 of account 42. Instagram's highlight ids are opaque
            // numbers with no link to the owner's pk.
            Matcher m = Pattern.compile("highlight:(\\d+)(\\d\\d)").matcher(id);
            Map<String, Object> a = m.matches() ? accounts.get(Long.parseLong(m.group(1))) : null;
            int h = m.matches() ? Integer.parseInt(m.group(2)) - 1 : -1;
            if (a != null && !flag(a, "web_only") && h >= 0 && h < list(a, "highlights").size()) reels.put(id, highlight(a, h));
        }
        return obj("reels", reels, "status", "ok");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> highlight(Map<String, Object> a, int h) {
        Map<String, Object> spec = (Map<String, Object>) list(a, "highlights").get(h);
        List<Object> types = list(spec, "items");
        List<Object> items = new ArrayList<>();
        for (int k = 0; k < types.size(); k++) items.add(media(highlightMedia(a, h, k), pk(a), ((Number) types.get(k)).intValue()));
        return obj("id", String.format("highlight:%d%02d", pk(a), h + 1), "title", spec.get("title"), "items", items,
                "media_count", items.size(), "created_at", now - 86400L * (h + 2), "latest_reel_media", now - 86400L * (h + 1),
                "reel_type", "highlight_reel");
    }

    private static long highlightMedia(Map<String, Object> a, int h, int k) {
        return pk(a) * 1000 + 700 + h * 20 + k;
    }

    /** A media item: 1 image, 2 video, 8 carousel of an image and a video. */
    private Map<String, Object> media(long mediaPk, long owner, int type) {
        Map<String, Object> m = obj("id", mediaPk + "_" + owner, "pk", String.valueOf(mediaPk), "media_type", type,
                "image_versions2", obj("candidates", List.of(obj("url", base + "/media/" + mediaPk + ".jpg", "width", 150, "height", 150))));
        if (type == 2) {
            m.put("video_versions", List.of(obj("id", mediaPk + "v", "type", 101, "url", base + "/media/" + mediaPk + ".mp4",
                    "width", 150, "height", 150)));
            m.put("video_duration", (double) VIDEO_SECONDS);
            m.put("has_audio", false);
        }
        if (type == 8) {
            m.put("carousel_media", List.of(media(mediaPk * 10 + 1, owner, 1), media(mediaPk * 10 + 2, owner, 2)));
            m.put("carousel_media_count", 2);
        }
        return m;
    }

    private Map<String, Object> user(Map<String, Object> a) {
        Map<String, Object> u = obj("pk", pk(a), "username", a.get("username"), "full_name", a.get("full_name"),
                "is_private", flag(a, "is_private"), "is_verified", flag(a, "is_verified"),
                "profile_pic_url", base + "/media/p" + pk(a) + ".jpg", "profile_pic_id", pk(a) + "_" + pk(a),
                "has_anonymous_profile_picture", false);
        if (!list(a, "stories").isEmpty()) u.put("latest_reel_media", now - 3600);
        return u;
    }

    private Map<String, Object> info(Map<String, Object> a) {
        Map<String, Object> u = user(a);
        Map<String, Object> hd = obj("url", base + "/media/p" + pk(a) + ".jpg", "width", 150, "height", 150);
        u.putAll(obj("media_count", list(a, "posts").size(), "follower_count", followers.get(pk(a)).size(),
                "following_count", following.get(pk(a)).size(), "biography", a.getOrDefault("biography", ""),
                "hd_profile_pic_url_info", hd, "hd_profile_pic_versions", List.of(hd)));
        return u;
    }

    /** The web profile; it needs no session, and knows "web_only" accounts too. */
    private Map<String, Object> web(Map<String, Object> a) {
        int posts = list(a, "posts").size();
        Map<String, Object> u = obj("id", String.valueOf(pk(a)), "username", a.get("username"), "full_name", a.get("full_name"),
                "biography", a.getOrDefault("biography", ""), "is_private", flag(a, "is_private"), "is_verified", flag(a, "is_verified"),
                "profile_pic_url", base + "/media/p" + pk(a) + ".jpg", "profile_pic_url_hd", base + "/media/p" + pk(a) + ".jpg",
                "edge_followed_by", obj("count", followers.getOrDefault(pk(a), List.of()).size()),
                "edge_follow", obj("count", following.getOrDefault(pk(a), List.of()).size()),
                "edge_owner_to_timeline_media", obj("count", posts, "page_info", obj("has_next_page", posts > 0), "edges", List.of()),
                "highlight_reel_count", list(a, "highlights").size());
        return obj("graphql", obj("user", u), "logging_page_id", "profilePage_" + pk(a));
    }

    /** GET shows the form; POST signs in a known account with its password and sets the session cookies. */
    private void login(HttpExchange ex) throws IOException {
        String error = "";
        if (ex.getRequestMethod().equals("POST")) {
            Map<String, String> f = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Map<String, Object> a = byName.get(f.getOrDefault("username", ""));
            // Sign-in checks only the username and plain password. No csrftoken cookie or header
            // is required, unlike Instagram's web login.
            if (a != null && a.get("password") != null && a.get("password").equals(f.get("password"))) {
                String session = token();
                sessions.put(session, pk(a));
                ex.getResponseHeaders().add("Set-Cookie", "sessionid=" + session + "; Path=/; HttpOnly");
                ex.getResponseHeaders().add("Set-Cookie", "ds_user_id=" + pk(a) + "; Path=/");
                ex.getResponseHeaders().add("Set-Cookie", "csrftoken=" + token() + "; Path=/");
                ex.getResponseHeaders().set("Location", "/");
                send(ex, 302, "text/html", new byte[0]);
                return;
            }
            error = "<p>Sorry, your username or password was incorrect.</p>";
        }
        html(ex, 200, "<form method=\"post\" action=\"/accounts/login/\">" + error
                + "<input name=\"username\" placeholder=\"Username\"><input name=\"password\" type=\"password\" placeholder=\"Password\">"
                + "<button type=\"submit\">Log in</button></form>");
    }

    private Long viewer(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String cookie : header.split(";")) {
                String[] kv = cookie.trim().split("=", 2);
                if (kv[0].equals("sessionid") && kv.length == 2 && sessions.containsKey(kv[1])) return sessions.get(kv[1]);
            }
        }
        return null;
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** A plain JPEG, one colour per media id. */
    private static byte[] image(long id) throws IOException {
        // Each image, profile pictures included, is a flat 150×150 colour whatever size the JSON
        // advertises, not a real photo.
        BufferedImage img = new BufferedImage(150, 150, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((id * 37 % 360) / 360f, 0.55f, 0.85f));
        g.fillRect(0, 0, 150, 150);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    /** An MP4 container (ftyp and a movie header of VIDEO_SECONDS) with no tracks. */
    private static byte[] video() throws IOException {
        // The file holds only ftyp and moov/mvhd boxes. A player reads a 5-second duration but
        // finds no video or audio track, unlike a real Instagram video.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(24);
        out.writeBytes("ftypisom");
        out.writeInt(512);
        out.writeBytes("isommp41");
        out.writeInt(116);
        out.writeBytes("moov");
        out.writeInt(108);
        out.writeBytes("mvhd");
        out.write(new byte[12]);
        out.writeInt(1000);
        out.writeInt(VIDEO_SECONDS * 1000);
        out.writeInt(0x10000);
        out.writeShort(0x100);
        out.write(new byte[10]);
        for (int v : new int[] {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) out.writeInt(v);
        out.write(new byte[24]);
        out.writeInt(2);
        return bytes.toByteArray();
    }

    private static void html(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, "text/html; charset=utf-8", ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length == 2 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> a, String key) {
        return (List<Object>) a.getOrDefault(key, List.of());
    }

    private static long pk(Map<String, Object> a) {
        return ((Number) a.get("pk")).longValue();
    }

    private static boolean flag(Map<String, Object> a, String key) {
        return Boolean.TRUE.equals(a.get(key));
    }
}
