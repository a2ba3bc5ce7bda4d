/*
 * Stand-in for the app's backend (not reachable here): the GraphQL endpoint `graphql` (POST, the
 * operations of app.veldarex.data.remote.graphql.VeldarexApi; GET, the queries of
 * app.veldarex.data.GraphQlQueries), the REST endpoints of app.veldarex.data.remote.MojoreadsApi
 * (uploads, reports, contacts, profile pictures, unblock, dynamic links, the version check) and the three Giphy
 * calls, all served from one in-memory store on loopback (127.0.0.1, a free port). start() sets the
 * system property "veldarex.backend.url" that app.veldarex.data.remote.BackendUrls reads, so the
 * app's Retrofit clients reach this server. It starts with what seed.json (beside this file) holds.
 *
 * Operations are told apart by the operation name of the GraphQL document (`query <name>` or
 * `mutation <name>`, the @GraphQuery value), else by the request's operationName, else by the first
 * root field (an operation name, or the reply key of a single operation). Each answer is computed from what earlier calls stored; the reply's `data` carries the
 * key that app.veldarex.data.models.graphql.Response reads.
 *
 * Bearer token (issued by the Firebase Auth stand-in, stubs/com/google/firebase/auth): an unsigned
 * JWT, "Bearer " + base64url({"alg":"none","typ":"JWT"}) + "." + base64url(claims) + ".", where the
 * claims hold "sub" (= "user_id", the Firebase uid) and may hold "email", "name" and
 * "firebase": {"sign_in_provider": "anonymous" | "password" | "google.com" | ...} and "exp" (seconds).
 * The server knows the user by "sub", refuses a token past its "exp", and creates the user on first
 * sight.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    public static final String URL_PROPERTY = "veldarex.backend.url";

    /** One GraphQL operation: computes the value put under its reply key. */
    private interface Op { JsonElement run(Req r); }

    /** A refused call: becomes a GraphQL error (or an HTTP error on REST). */
    private static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String message) { super(message); this.code = code; }
    }

    /** A refused REST call that still answers with a JSON body (e.g. 403 for an outdated app). */
    private static final class Refuse extends RuntimeException {
        final int status; final JsonObject body;
        Refuse(int status, JsonObject body) { super("refused " + status); this.status = status; this.body = body; }
    }

    /** What an operation gets: the caller (null when anonymous to the server), variables, names. */
    private static final class Req {
        String me; JsonObject vars; String op; String operationName; String query;
    }

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private HttpServer http;
    private String base;
    private int nextId = 1000;

    private final Map<String, String> replyKey = new HashMap<>();
    private final Map<String, Op> ops = new HashMap<>();

    // the store
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Set<String>> following = new HashMap<>();
    private final Map<String, Set<String>> blocked = new HashMap<>();
    private final Map<String, JsonObject> videos = new LinkedHashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    private final Map<String, Set<String>> commentLikes = new HashMap<>();
    private final Map<String, JsonObject> tags = new LinkedHashMap<>();
    private final Map<String, Set<String>> tagFollows = new HashMap<>();
    private final Map<String, JsonObject> audios = new LinkedHashMap<>();
    private final Map<String, Set<String>> favAudios = new HashMap<>();
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private final Map<String, Integer> downloads = new HashMap<>();
    private final Map<String, Set<String>> purchases = new HashMap<>();
    private final Map<String, List<JsonObject>> orders = new HashMap<>();
    private final Map<String, List<JsonObject>> creditsLog = new HashMap<>();
    private final Map<String, List<JsonObject>> gemsLog = new HashMap<>();
    private final Map<String, List<JsonObject>> boosts = new HashMap<>();
    private final Map<String, JsonObject> customers = new HashMap<>();
    private final Map<String, List<JsonObject>> notifications = new HashMap<>();
    private final Map<String, JsonArray> contacts = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, String> links = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> invites = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> eventLog = new ArrayList<>();

    private BackendServer(JsonObject seed) {
        this.seed = seed;
        register();
        load();
    }

    /** Starts a server on a free loopback port with seed.json's data and points the app at it. */
    public static synchronized BackendServer start() throws IOException {
        String path = System.getProperty("backend.seed", "stubs/backend/seed.json");
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        BackendServer server = new BackendServer(seed);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        server.base = "http://127.0.0.1:" + server.http.getAddress().getPort();
        System.setProperty(URL_PROPERTY, server.base + "/");
        return server;
    }

    public String url() { return base + "/"; }

    public void stop() { http.stop(0); }

    /**
     * The maker publishes app version {@code version}: older apps asking /backend/v1/version are
     * offered the update; with {@code required} they must update (no "not now").
     */
    public synchronized void release(int version, boolean required) {
        JsonObject releases = seed.getAsJsonObject("appVersions");
        releases.addProperty("latest", version);
        if (required) releases.addProperty("minimum", version);
    }

    /** {@code viewers} people watch video {@code id} on their devices: each view counted as recordVideoView counts it. */
    public synchronized void watch(String id, int viewers) {
        viewed(video(id), viewers);
    }

    /**
     * The maker gives user {@code uid} {@code credits} credits (as support or a promotion does), listed
     * in the credits history. A new account has none: credits are earned in the challenges
     * (seed.json "creditsChallenges") or given this way.
     */
    public synchronized void giveCredits(String uid, int credits) {
        JsonObject u = user(uid);
        u.addProperty("credits", num(u, "credits", 0) + credits);
        list(creditsLog, uid).add(logEntry(credits, "Gift", "GIFT"));
    }

    /**
     * The maker's reviewer decides what user {@code uid} has waiting: a verification request
     * (PROCESSING) is approved when the verification rule (seed.json "verification") still holds,
     * an application for gems (PROCESSING) when the profile is verified, its videos have
     * "creatorProgram" minViews views and its phone is verified. Anything else stays as it is.
     */
    public synchronized void review(String uid) {
        JsonObject u = user(uid);
        if ("PROCESSING".equals(str(u, "verificationStatus", "")) && eligible(uid, "videosVerified") && eligible(uid, "likesVerified")) u.addProperty("verificationStatus", "VERIFIED");
        if ("PROCESSING".equals(str(u, "gemsVerificationStatus", "")) && "VERIFIED".equals(str(u, "verificationStatus", ""))
                && views(uid) >= num(seed.getAsJsonObject("creatorProgram"), "minViews", 0) && u.has("phone")) u.addProperty("gemsVerificationStatus", "UNLOCKED");
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start();
        System.out.println("backend stand-in on " + server.url());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement out;
        try {
            String path = ex.getRequestURI().getPath();
            // a video's sharable link (/v/<id>) serves the video's file
            if (path.startsWith("/v/") && videos.containsKey(path.substring(3))) path = java.net.URI.create(str(videos.get(path.substring(3)), "videoPath", "")).getPath();
            Map<String, String> query = params(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String me = viewer(ex.getRequestHeaders().getFirst("Authorization"));
            if (path.endsWith("/graphql")) {
                out = graphql(me, path, query, body, ex.getRequestMethod());
            } else if (path.startsWith("/l/")) {
                // a short link leads to the address it was made for
                String target = links.get(path.substring(3));
                if (target != null) ex.getResponseHeaders().set("Location", target);
                ex.sendResponseHeaders(target == null ? 404 : 302, -1);
                ex.close();
                return;
            } else if (path.startsWith("/files/") || path.startsWith("/ae-metadata/") || path.startsWith("/media/") || path.startsWith("/video-metadata/")) {
                byte[] data = path.startsWith("/ae-metadata/") ? templateZip(path.substring(13).replace(".zip", ""))
                        : path.startsWith("/video-metadata/") ? faceSwapZip(path.substring(16).replace(".zip", ""))
                        : path.startsWith("/media/") ? sound(path) : files.get(path.substring(7));
                if (data == null && path.matches("/files/[\\w-]+\\.(png|gif)")) data = picture(path.substring(7));
                ex.sendResponseHeaders(data == null ? 404 : 200, data == null ? -1 : data.length);
                if (data != null) ex.getResponseBody().write(data);
                ex.close();
                return;
            } else {
                out = rest(me, ex.getRequestMethod(), path, query, body,
                        ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("app"));
            }
        } catch (Refuse r) {
            status = r.status;
            out = r.body;
        } catch (Fail f) {
            status = "UNAUTHENTICATED".equals(f.code) ? 401 : 400;
            out = error(f.code, f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            out = error("INTERNAL", String.valueOf(e));
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /**
     * A template's zip as the templates' CDN serves it (the app asks for ae-metadata/NAME.zip, NAME as
     * in the template's metadataUrl): folder NAME/ with data.json (the After Effects export in the
     * Lottie layout: one image slot per image the template requires, each shown in turn, and one text
     * layer with the template's name), the slots' images under images/ and the template's music.
     */
    private byte[] templateZip(String name) throws IOException {
        JsonObject v = videos.get(name.replace("ae-template-", ""));
        if (v == null || !"AE_TEMPLATE".equals(str(v, "type", null))) return null;
        int slots = Math.max(1, num(v, "imagesRequired", 1)), frames = 50;
        JsonArray assets = new JsonArray(), layers = new JsonArray();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (int i = 0; i < slots; i++) {
                JsonObject asset = new JsonObject();
                asset.addProperty("id", "image_" + i);
                asset.addProperty("w", 720);
                asset.addProperty("h", 1280);
                asset.addProperty("u", "images/");
                asset.addProperty("p", "img_" + i + ".png");
                assets.add(asset);
                JsonObject layer = new JsonObject();
                layer.addProperty("ty", 2);
                layer.addProperty("refId", "image_" + i);
                layer.addProperty("ip", i * frames);
                layer.addProperty("op", (i + 1) * frames);
                layers.add(layer);
                java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(720, 1280, java.awt.image.BufferedImage.TYPE_INT_RGB);
                zip.putNextEntry(new java.util.zip.ZipEntry(name + "/images/img_" + i + ".png"));
                javax.imageio.ImageIO.write(image, "png", zip);
                zip.closeEntry();
            }
            // the template's music: silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz, mono; 417 bytes, 1152 samples each)
            zip.putNextEntry(new java.util.zip.ZipEntry(name + "/music.mp3"));
            for (int f = 0; f < slots * frames * 44100 / 25 / 1152; f++) {
                byte[] frame = new byte[417];
                frame[0] = (byte) 0xFF; frame[1] = (byte) 0xFB; frame[2] = (byte) 0x90; frame[3] = (byte) 0xC4;
                zip.write(frame);
            }
            zip.closeEntry();
            JsonObject text = JsonParser.parseString("{\"ty\":5,\"ip\":0,\"t\":{\"d\":{\"k\":[{\"s\":{}}]}}}").getAsJsonObject();
            text.addProperty("op", slots * frames);
            text.getAsJsonObject("t").getAsJsonObject("d").getAsJsonArray("k").get(0).getAsJsonObject().getAsJsonObject("s").addProperty("t", str(v, "name", ""));
            layers.add(text);
            JsonObject data = new JsonObject();
            data.addProperty("w", 720);
            data.addProperty("h", 1280);
            data.addProperty("fr", 25);
            data.addProperty("ip", 0);
            data.addProperty("op", slots * frames);
            data.add("assets", assets);
            data.add("layers", layers);
            zip.putNextEntry(new java.util.zip.ZipEntry(name + "/data.json"));
            zip.write(gson.toJson(data).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** A collection's art the app fetches (banners, previews, stickers, GIF layers): a small picture of one colour per name. */
    private static byte[] picture(String name) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, name.hashCode() & 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, name.substring(name.lastIndexOf('.') + 1), out);
        return out.toByteArray();
    }

    /**
     * A face-swap template's zip as its CDN serves it (the face-swap service asks for
     * video-metadata/NAME.zip, NAME as in the video's metadataUrl), unpacked into the template's
     * folder: config.json (a JSON string holding the frames' object: frame file name -> {"count":
     * faces in it}), the frames images/1.jpg.., the landmarks of the face in each frame that has one
     * (landmarks_final/N.txt, "x:y" pairs split by commas) and the music audio/NAME.mp3.
     */
    private byte[] faceSwapZip(String name) throws IOException {
        JsonObject v = videos.get(name.replace("faceswap-", ""));
        if (v == null || !"FACESWAP".equals(str(v, "type", null))) return null;
        int frames = 3, w = 72, h = 128;
        JsonObject config = new JsonObject();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (int i = 1; i <= frames; i++) {
                // the dancer's face moves right by 8 pixels a frame; the last frame shows none
                boolean face = i < frames;
                int cx = 20 + 8 * i, cy = 40, r = 12;
                java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D g = image.createGraphics();
                g.setColor(new java.awt.Color(40, 60, 120));
                g.fillRect(0, 0, w, h);
                if (face) {
                    g.setColor(new java.awt.Color(224, 172, 140));
                    g.fillOval(cx - r, cy - r, 2 * r, 2 * r + 4);
                }
                g.dispose();
                zip.putNextEntry(new java.util.zip.ZipEntry("images/" + i + ".jpg"));
                javax.imageio.ImageIO.write(image, "jpg", zip);
                zip.closeEntry();
                JsonObject frame = new JsonObject();
                frame.addProperty("count", face ? 1 : 0);
                config.add(i + ".jpg", frame);
                if (face) {
                    // eyes, nose tip, mouth corners of the face drawn above
                    zip.putNextEntry(new java.util.zip.ZipEntry("landmarks_final/" + i + ".txt"));
                    zip.write(((cx - 5) + ":" + (cy - 3) + "," + (cx + 5) + ":" + (cy - 3) + "," + cx + ":" + (cy + 2) + ","
                            + (cx - 4) + ":" + (cy + 7) + "," + (cx + 4) + ":" + (cy + 7)).getBytes(StandardCharsets.US_ASCII));
                    zip.closeEntry();
                }
            }
            zip.putNextEntry(new java.util.zip.ZipEntry("config.json"));
            zip.write(gson.toJson(new JsonPrimitive(gson.toJson(config))).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            // the music: silent MPEG-1 layer III frames, as long as the frames at 10 a second
            zip.putNextEntry(new java.util.zip.ZipEntry("audio/" + name + ".mp3"));
            for (int f = 0; f < frames * 44100 / 10 / 1152; f++) {
                byte[] mp3 = new byte[417];
                mp3[0] = (byte) 0xFF; mp3[1] = (byte) 0xFB; mp3[2] = (byte) 0x90; mp3[3] = (byte) 0xC4;
                zip.write(mp3);
            }
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** The sound stored at {@code path} (a seed audio's "path"): a silent WAV of its audioDuration seconds (8 kHz, 8-bit mono). */
    private byte[] sound(String path) {
        JsonObject a = find(new ArrayList<>(audios.values()), x -> path.equals(str(x, "path", null)));
        if (a == null) return null;
        int samples = 8000 * Integer.parseInt(str(a, "audioDuration", "1"));
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        while (wav.hasRemaining()) wav.put((byte) 128);
        return wav.array();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JsonObject error(String code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        JsonObject ext = new JsonObject();
        ext.addProperty("code", code);
        e.add("extensions", ext);
        JsonArray errors = new JsonArray();
        errors.add(e);
        JsonObject out = new JsonObject();
        out.add("data", JsonNull.INSTANCE);
        out.add("errors", errors);
        out.addProperty("status", false);
        out.addProperty("message", message);
        return out;
    }

    /** Reads the caller from the bearer token (format at the top); creates the user on first sight. */
    private String viewer(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String[] parts = authorization.substring(7).trim().split("\\.");
        if (parts.length < 2) return null;
        JsonObject claims;
        try {
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        String uid = str(claims, "sub", str(claims, "user_id", null));
        if (uid == null) return null;
        // an expired token is refused (HTTP 401) before any operation runs, as a server's auth layer does
        if (claims.has("exp") && claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000) throw new Fail("UNAUTHENTICATED", "Token expired");
        JsonObject u = users.get(uid);
        if (u == null) {
            JsonObject firebase = claims.has("firebase") ? claims.getAsJsonObject("firebase") : new JsonObject();
            u = newUser(uid, null, str(claims, "name", null), str(claims, "email", null),
                    "anonymous".equals(str(firebase, "sign_in_provider", "anonymous")) ? "ANONYMOUS" : "REGISTERED");
        } else if (claims.has("email") && str(u, "email", null) == null) {
            u.addProperty("email", str(claims, "email", null));
            u.addProperty("type", "REGISTERED");
        }
        return uid;
    }

    // ------------------------------------------------------------------ GraphQL

    private static final Pattern OP_NAME = Pattern.compile("^\\s*(?:query|mutation|subscription)\\s+([A-Za-z_]\\w*)");
    private static final Pattern ROOT_FIELD = Pattern.compile("\\{\\s*(?:\\w+\\s*:\\s*)?([A-Za-z_]\\w*)");

    private JsonElement graphql(String me, String path, Map<String, String> query, byte[] body, String method) {
        Req r = new Req();
        r.me = me;
        r.vars = new JsonObject();
        if ("GET".equals(method)) {
            r.query = query.getOrDefault("query", "");
            if (query.get("variables") != null) r.vars = JsonParser.parseString(query.get("variables")).getAsJsonObject();
            for (String k : new String[]{"country", "state", "userId", "userType"}) {
                if (query.get(k) != null && !r.vars.has(k)) r.vars.addProperty(k, query.get(k));
            }
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{\"") || text.startsWith("{ \"")) {
                JsonObject container = JsonParser.parseString(text).getAsJsonObject();
                r.query = str(container, "query", "");
                r.operationName = str(container, "operationName", null);
                if (container.has("variables") && container.get("variables").isJsonObject()) r.vars = container.getAsJsonObject("variables");
            } else {
                r.query = text;
            }
        }
        Matcher m = OP_NAME.matcher(r.query);
        Matcher root = ROOT_FIELD.matcher(r.query);
        String[] names = {m.find() ? m.group(1) : null, r.operationName, root.find() ? root.group(1) : null};
        for (String name : names) {
            if (name != null && ops.containsKey(name)) { r.op = name; break; }
        }
        if (r.op == null && names[2] != null && replyKey.values().stream().filter(names[2]::equals).count() == 1) {
            // a document without a known operation name: the one operation whose reply key is its root field
            for (Map.Entry<String, String> e : replyKey.entrySet()) if (names[2].equals(e.getValue())) r.op = e.getKey();
        }
        if (r.op == null) return error("UNKNOWN_OPERATION", "Unknown operation " + names[0]);
        try {
            JsonObject data = new JsonObject();
            JsonElement value = ops.get(r.op).run(r);
            if (replyKey.get(r.op) == null) data = value.getAsJsonObject();
            else data.add(replyKey.get(r.op), value);
            JsonObject out = new JsonObject();
            out.add("data", data);
            return out;
        } catch (Fail f) {
            return error(f.code, f.getMessage());
        } catch (RuntimeException e) {
            return error("BAD_REQUEST", String.valueOf(e));
        }
    }

    private void on(String key, Op op, String... names) {
        for (String name : names) { replyKey.put(name, key); ops.put(name, op); }
    }

    private void register() {
        // users, sessions, profiles
        on("createUser", r -> {
            JsonObject u = user(me(r));
            String username = str(r.vars, "username", null);
            if (username != null && byUsername(username) != null && !username.equals(str(u, "username", null))) throw new Fail("USERNAME_TAKEN", "Username is taken");
            copy(r.vars, u, "username", "birthdate", "caption", "displayName");
            if (u.get("displayName") == null || u.get("displayName").isJsonNull()) u.addProperty("displayName", username);
            JsonObject out = card(me(r), r.me);
            out.addProperty("birthdate", str(u, "birthdate", null));
            out.addProperty("email", str(u, "email", null));
            out.addProperty("isNewUser", true);
            return out;
        }, "create_user");
        on("session", r -> {
            String id = str(r.vars, "id", null);
            if (id == null || !sessions.containsKey(id)) id = "s" + (nextId++);
            JsonObject s = new JsonObject();
            s.addProperty("id", id);
            s.addProperty("userId", r.me);
            s.addProperty("action", str(r.vars, "action", "APP_OPEN"));
            s.add("device", r.vars.get("device"));
            sessions.put(id, s);
            return new JsonPrimitive(id);
        }, "session");
        on("updateProfile", r -> {
            JsonObject u = user(me(r));
            String username = str(r.vars, "username", null);
            if (username != null && !username.equals(str(u, "username", null)) && byUsername(username) != null) throw new Fail("USERNAME_TAKEN", "Username is taken");
            JsonObject changed = new JsonObject();
            for (Map.Entry<String, JsonElement> e : r.vars.entrySet()) {
                if (e.getKey().equals("userId")) continue;
                u.add(e.getKey(), e.getValue());
                changed.add(e.getKey(), e.getValue());
            }
            return changed;
        }, "update_profile");
        on("usernameExists", r -> new JsonPrimitive(byUsername(str(r.vars, "username", "")) != null), "isUsernameExists");
        on("emailExists", r -> new JsonPrimitive(find(users.values(), u -> str(r.vars, "email", "").equalsIgnoreCase(str(u, "email", ""))) != null), "isEmailExists");
        on("isProfileExistsWithBirthDate", r -> new JsonPrimitive(str(user(me(r)), "birthdate", null) != null), "isProfileExistsWithBirthDate");
        on("linkWithOAuthProvider", r -> {
            JsonObject u = user(me(r));
            copy(r.vars, u, "email");
            u.addProperty("type", "REGISTERED");
            u.addProperty("provider", str(r.vars, "providerId", null));
            JsonObject out = new JsonObject();
            out.addProperty("success", true);
            out.addProperty("message", "Linked with " + str(r.vars, "providerId", "provider"));
            return out;
        }, "linkWithOAuthProvider");
        on("removeAvatar", r -> new JsonPrimitive(user(me(r)).remove("avatar") != null), "removeAvatar");
        on("profile", r -> profile(r), "profile", "profile_by_user_name", "userRelation", "profileVerification", "videosByUser",
                "userLikedVideos", "userFavAudios", "followers", "following", "blockedProfiles", "orders", "contentPreferences",
                "getEarnedBadges", "getBadges");
        on("followUser", r -> {
            String target = str(r.vars, "userId", null);
            if (target == null || !users.containsKey(target) || target.equals(me(r))) throw new Fail("BAD_USER", "No such user");
            boolean follow = !r.vars.has("follow") || r.vars.get("follow").getAsBoolean();
            if (follow && set(following, r.me).add(target)) notify(target, "FOLLOW", r.me, null);
            if (!follow) set(following, r.me).remove(target);
            return card(target, r.me);
        }, "follow_user");
        on("friends", r -> {
            String a = str(r.vars, "chatId1", null), b = str(r.vars, "chatId2", null);
            return new JsonPrimitive(set(following, a).contains(b) && set(following, b).contains(a));
        }, "friends");
        on("suggestedUsers", r -> cards(page(filter(users.keySet(), u -> !u.equals(r.me) && !set(following, r.me).contains(u)
                && !set(blocked, r.me).contains(u) && str(users.get(u), "username", null) != null
                && str(about(r.me, u), "SUGGEST_ACCOUNT", "true").equals("true")), r.vars), r.me), "suggestedUsers");
        on("userContacts", r -> {
            JsonObject out = new JsonObject();
            JsonArray auto = new JsonArray();
            if (r.op.equals("autoFollowedUsers")) {
                for (JsonElement c : contacts.getOrDefault(me(r), new JsonArray())) {
                    JsonObject known = c.isJsonObject() ? find(users.values(), u -> str(u, "email", "").equalsIgnoreCase(str(c.getAsJsonObject(), "contactEmail", "-"))) : null;
                    if (known != null && !str(known, "uid", "").equals(r.me)) {
                        set(following, r.me).add(str(known, "uid", null));
                        auto.add(card(str(known, "uid", null), r.me));
                    }
                }
                out.add("autoFollowedUsers", auto);
            } else {
                out.add("contacts", page(contacts.getOrDefault(me(r), new JsonArray()), r.vars));
            }
            return out;
        }, "contacts", "autoFollowedUsers");

        // videos and their events
        on("video", r -> videoList(videosFor(r, null), r), "video", "videosByIdWithMinimalFields");
        on("videos", r -> videoList(videosFor(r, null), r), "videos", "videosOfTag", "videosOfTagAndType", "metadata",
                "templateById", "templateMetadata", "foryouVideos", "inspireMeVideos");
        on("videos", r -> {
            // the sounds tagged with the slug, read as the app reads a list of videos
            Set<String> wanted = new LinkedHashSet<>();
            for (JsonElement t : ids(r.vars.get("slug"))) wanted.add(t.getAsString());
            JsonArray out = new JsonArray();
            for (JsonObject a : page(filter(audios.values(), a -> anyTag(a, wanted)), r.vars)) out.add(audioView(a, r.me));
            return out;
        }, "audiosOfTag");
        on("templates", r -> videoList(videosFor(r, "AE_TEMPLATE"), r), "templates");
        on("videosByAudio", r -> {
            String path = str(r.vars, "path", "");
            return videoList(page(filter(live(), v -> path.equals(str(v, "audio", null)) || path.equals(audioPath(str(v, "audio", null)))), r.vars), r);
        }, "videosByAudio");
        on("userUploadVideoStatus", r -> {
            JsonObject v = find(videos.values(), x -> str(r.vars, "eventId", "-").equals(str(x, "eventId", null)));
            JsonObject out = new JsonObject();
            out.addProperty("eventId", str(r.vars, "eventId", null));
            out.addProperty("id", v == null ? null : str(v, "id", null));
            // lower case, as the app's upload checks compare ("completed", "failed")
            out.addProperty("status", v == null ? "not_found" : v.has("deleted") ? "deleted" : "completed");
            if (v != null) out.addProperty("videoId", str(v, "id", null));
            return out;
        }, "userUploadVideoStatus");
        on("createVideoEventAndAction", r -> {
            String action = str(r.vars, "action", "");
            if (r.vars.has("audioId")) {
                String id = str(r.vars, "audioId", null);
                if (!set(favAudios, me(r)).remove(id)) set(favAudios, r.me).add(id);
                return audioView(audio(id), r.me);
            }
            JsonObject v = video(str(r.vars, "videoId", str(r.vars, "imageId", null)));
            String id = str(v, "id", null);
            if (action.equals("LIKE")) {
                if (!set(likes, id).remove(me(r)) && set(likes, id).add(r.me)) notify(str(v, "owner", null), "LIKE", r.me, id);
            } else if (action.equals("SHARE")) {
                v.addProperty("shares", num(v, "shares", 0) + 1);
            } else if (action.equals("DOWNLOAD")) {
                v.addProperty("downloads", num(v, "downloads", 0) + 1);
            }
            return videoView(v, r.me);
        }, "createEventAndActionMutation");
        on("createEventAndAction", r -> {
            JsonObject v = video(str(r.vars, "videoId", str(r.vars, "imageId", null)));
            String body = str(r.vars, "body", "");
            if (body.trim().isEmpty()) throw new Fail("EMPTY_COMMENT", "Comment is empty");
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(nextId++));
            c.addProperty("body", body);
            c.addProperty("owner", me(r));
            c.addProperty("createdAt", now());
            list(comments, str(v, "id", null)).add(c);
            notify(str(v, "owner", null), "COMMENT", r.me, str(v, "id", null));
            JsonObject news = new JsonObject();
            news.addProperty("id", str(c, "id", null));
            news.addProperty("type", str(r.vars, "action", "COMMENT"));
            news.add("comment", commentView(c, r.me));
            news.addProperty("commentsCount", list(comments, str(v, "id", null)).size());
            return news;
        }, "createComment");
        on("fetchComments", r -> {
            List<JsonObject> all = list(comments, str(video(str(r.vars, "videoId", null)), "id", null));
            JsonObject out = new JsonObject();
            JsonArray arr = new JsonArray();
            List<JsonObject> newest = new ArrayList<>(all);
            java.util.Collections.reverse(newest);
            for (JsonObject c : page(newest, r.vars)) arr.add(commentView(c, r.me));
            out.add("comments", arr);
            out.addProperty("count", all.size());
            out.addProperty("likesCount", set(likes, str(r.vars, "videoId", null)).size());
            return out;
        }, "fetchComments");
        on("fetchLikes", r -> {
            Set<String> who = set(likes, str(video(str(r.vars, "videoId", null)), "id", null));
            JsonObject out = new JsonObject();
            out.addProperty("count", who.size());
            out.add("profiles", cards(page(new ArrayList<>(who), r.vars), r.me));
            return out;
        }, "fetchLikes");
        on("likeComment", r -> {
            String id = str(r.vars, "commentId", null);
            JsonObject c = null;
            for (List<JsonObject> l : comments.values()) for (JsonObject x : l) if (str(x, "id", "").equals(id)) c = x;
            if (c == null) throw new Fail("NOT_FOUND", "No such comment");
            if (!set(commentLikes, id).remove(me(r))) set(commentLikes, id).add(r.me);
            JsonObject out = new JsonObject();
            out.add("comment", commentView(c, r.me));
            return out;
        }, "likeComment");
        on("deleteEvent", r -> {
            JsonObject v = find(videos.values(), x -> str(r.vars, "eventId", "-").equals(str(x, "eventId", null)));
            if (v == null || !str(v, "owner", "").equals(me(r))) throw new Fail("NOT_FOUND", "No such post of yours");
            v.addProperty("deleted", true);
            JsonObject out = new JsonObject();
            out.addProperty("scoopEventId", str(v, "eventId", null));
            return out;
        }, "delete_event");
        on("recordVideoView", r -> {
            viewed(video(str(r.vars, "id", null)), 1);
            return new JsonPrimitive(true);
        }, "recordVideoView");
        on("dynamicLink", r -> {
            String key = Integer.toString(nextId++, 36);
            links.put(key, str(r.vars, "url", ""));
            return new JsonPrimitive(base + "/l/" + key);
        }, "dynamicLink");
        on("eventlog", r -> { eventLog.add(withUser(r)); return new JsonPrimitive(true); }, "eventlog");

        // tags
        on("trendingTags", r -> tagList(page(sorted(tags.values(), t -> -tagVideos(str(t, "slug", null))), r.vars), r.me), "trendingTags");
        on("bannerTags", r -> tagList(filter(tags.values(), t -> t.has("banner")), r.me), "bannerTags");
        on("videoTags", r -> tagList(page(new ArrayList<>(tags.values()), r.vars), r.me), "videoTags");
        on("followingTags", r -> tagList(page(new ArrayList<>(set(tagFollows, me(r))), r.vars).stream().map(tags::get).filter(t -> t != null).collect(java.util.stream.Collectors.toList()), r.me), "following_tags");
        on("followVideoTag", r -> {
            JsonArray out = new JsonArray();
            JsonElement t = r.vars.get("tag");
            for (JsonElement s : t == null ? new JsonArray() : t.isJsonArray() ? t.getAsJsonArray() : single(t)) {
                JsonObject tag = tag(s.getAsString());
                if ("unfollowTag".equals(r.operationName)) set(tagFollows, me(r)).remove(str(tag, "slug", null));
                else set(tagFollows, me(r)).add(str(tag, "slug", null));
                out.add(tagView(tag, r.me));
            }
            return out;
        }, "followTagMutation");
        on("tag", r -> "trending".equals(str(r.vars, "slug", null)) ? trendingTag() : tagView(tag(str(r.vars, "slug", null)), r.me), "fetchTagDetails");
        on("templateTags", r -> {
            Set<String> slugs = new LinkedHashSet<>();
            for (JsonObject v : filter(live(), v -> "AE_TEMPLATE".equals(str(v, "type", null)))) for (JsonElement s : v.getAsJsonArray("tags")) slugs.add(s.getAsString());
            return tagList(page(new ArrayList<>(slugs), r.vars).stream().map(tags::get).filter(t -> t != null).collect(java.util.stream.Collectors.toList()), r.me);
        }, "templateTags");

        // search
        on("search", r -> search(r), "searchEffects", "searchStickers", "searchFrames", "searchSwipeEffects", "searchAudios",
                "searchTags", "searchUsers", "searchGifs", "searchTemplates");

        // asset collections and their items
        on("effectsCollections", r -> collections("effects", r), "defaultEffectsCollections", "effectsCollections", "effectsCollectionsById");
        on("singleShot", r -> collections("singleShot", r), "singleShotEffectById");
        on("stickerCollection", r -> collections("stickers", r), "defaultStickersCollections", "stickersCollections");
        on("stickerCollections", r -> collections("stickers", r), "stickerCollectionsById");
        on("framesCollections", r -> collections("frames", r), "defaultFramesCollections", "framesCollections", "framesCollectionsById");
        on("swipeEffectsCollections", r -> collections("swipe", r), "defaultSwipeEffectCollections", "swipeEffectsCollections");
        on("swipeCollections", r -> collections("swipe", r), "swipeCollectionsById");
        on("soundEffectCollections", r -> collections("soundEffects", r), "defaultSoundEffectCollections");
        on("gifCollection", r -> collections("gifs", r), "gifsCollections");
        on(null, r -> {
            JsonObject out = new JsonObject();
            String[][] parts = {{"effectsCollections", "effects"}, {"framesCollections", "frames"}, {"singleShot", "singleShot"},
                    {"stickerCollections", "stickers"}, {"swipeCollections", "swipe"}};
            for (String[] p : parts) out.add(p[0], collections(p[1], r));
            return out;
        }, "materialsCollection");
        on("curatedCollections", r -> {
            JsonArray out = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> e : collections.entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("type", e.getKey().toUpperCase());
                JsonArray ids = new JsonArray();
                for (JsonObject col : e.getValue()) ids.add(col.get("id"));
                c.add("id", ids);
                out.add(c);
            }
            return out;
        }, "curatedCollections");
        on("effects", r -> items("effects", r), "effects", "effectsMetaData");
        on("searchStickers", r -> items("stickers", r), "stickers", "stickersMetaData");
        on("frames", r -> items("frames", r), "frames", "framesMetaData");
        on("swipeItems", r -> items("swipe", r), "swipeEffects", "swipeEffectsMetaData");
        on("gifs", r -> items("gifs", r), "gifs");
        on("audios", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : page(sorted(audios.values(), a -> str(r.vars, "sort", "").matches("WHATS_HOT|TOP_100") ? -(int) favAudios.values().stream().filter(f -> f.contains(str(a, "id", ""))).count() : 0), r.vars)) out.add(audioView(a, r.me));
            return out;
        }, "audios");
        on("audio", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : ids(r.vars.get("id"))) out.add(audioView(audio(id.getAsString()), r.me));
            return out;
        }, "fetchAudioDetails");
        on("track", r -> {
            // a collection's views and downloads, counted per kind (STICKERS, GIFS, EFFECTS, FRAMES) and action
            String kind = str(r.vars, "type", "").toLowerCase();
            downloads.merge(kind + ":" + str(r.vars, "id", "") + ":" + str(r.vars, "action", "DOWNLOAD"), 1, Integer::sum);
            return new JsonPrimitive(true);
        }, "trackEffectsAndStickers");
        on("isPurchased", r -> new JsonPrimitive(set(purchases, me(r)).contains(str(r.vars, "itemId", ""))), "isPurchased");

        // credits, gems, boosts, payouts
        on("credits", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("count", num(user(me(r)), "credits", 0));
            out.add("history", gson.toJsonTree(page(list(creditsLog, r.me), r.vars)));
            JsonArray challenges = new JsonArray();
            for (JsonElement c : seed.getAsJsonArray("creditsChallenges")) {
                JsonObject ch = c.getAsJsonObject().deepCopy();
                ch.addProperty("isCompleted", challengeDone(r.me, str(ch, "type", "")));
                challenges.add(ch);
            }
            out.add("challenges", challenges);
            return out;
        }, "creditsCount", "creditsChallenges");
        on("creditsPacks", r -> gson.toJsonTree(page(filter(asList(seed.getAsJsonArray("creditsPacks")),
                p -> r.op.equals("getWatermarkCreditsValue") == "WATERMARK".equals(str(p, "type", ""))), r.vars)), "creditsPacks", "getWatermarkCreditsValue");
        on("transaction", r -> {
            JsonObject u = user(me(r));
            JsonObject item = catalogue(str(r.vars, "itemId", null));
            int price = num(item, "credits", num(item, "quantity", 0));
            JsonObject out = new JsonObject();
            boolean ok = num(u, "credits", 0) >= price;
            if (ok) {
                u.addProperty("credits", num(u, "credits", 0) - price);
                set(purchases, r.me).add(str(item, "id", ""));
                list(creditsLog, r.me).add(logEntry(-price, str(item, "title", str(item, "name", "")), str(r.vars, "itemType", "")));
                paidWithCredits(r.me, item, price);
            }
            out.addProperty("status", ok);
            out.addProperty("credits", num(u, "credits", 0));
            out.addProperty("message", ok ? "Purchased" : "Not enough credits");
            return out;
        }, "creditsTransaction");
        on("checkout", r -> {
            // payments can't be verified here: the order is recorded as unpaid and no credits are added
            JsonObject item = catalogue(str(r.vars, "itemId", null));
            JsonObject order = new JsonObject();
            order.addProperty("id", String.valueOf(nextId++));
            order.addProperty("orderNumber", list(orders, me(r)).size() + 1);
            order.add("item", item);
            order.addProperty("status", "UNPAID");
            list(orders, r.me).add(order);
            JsonObject out = new JsonObject();
            out.addProperty("status", false);
            out.addProperty("credits", num(user(r.me), "credits", 0));
            out.add("item", item);
            out.addProperty("message", "Payment not confirmed");
            return out;
        }, "checkout");
        on("usergems", r -> {
            JsonObject gems = new JsonObject();
            gems.addProperty("count", num(user(me(r)), "gems", 0));
            gems.add("history", gson.toJsonTree(page(list(gemsLog, r.me), r.vars)));
            JsonObject out = new JsonObject();
            out.add("gems", gems);
            return out;
        }, "gemsCount", "gemsHistory");
        on("gemsValue", r -> seed.get("gemsValue"), "gemsValue");
        on("gemsVerification", r -> {
            JsonObject u = user(me(r));
            boolean eligible = eligible(r.me, "videosVerified") && eligible(r.me, "likesVerified");
            if (!"UNLOCKED".equals(str(u, "gemsVerificationStatus", ""))) u.addProperty("gemsVerificationStatus", eligible ? "PROCESSING" : "LOCKED");
            return u.get("gemsVerificationStatus");
        }, "gemsVerification");
        on("verificationEligibility", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("videosVerified", eligible(me(r), "videosVerified"));
            out.addProperty("likesVerified", eligible(r.me, "likesVerified"));
            return out;
        }, "verificationEligibility");
        on("updateVerificationStatus", r -> {
            boolean ok = eligible(me(r), "videosVerified") && eligible(r.me, "likesVerified");
            if (ok) user(r.me).addProperty("verificationStatus", "PROCESSING");
            return new JsonPrimitive(ok);
        }, "updateVerificationStatus");
        on("payout", r -> {
            JsonObject out = new JsonObject();
            JsonObject value = seed.getAsJsonObject("gemsValue");
            out.addProperty("email", str(customers.get(me(r)), "email", str(user(r.me), "email", null)));
            out.addProperty("phone", str(customers.get(r.me), "phone", str(user(r.me), "phone", null)));
            out.addProperty("gems", num(user(r.me), "gems", 0));
            out.addProperty("minGems", num(value, "minGems", 0));
            out.addProperty("value", num(user(r.me), "gems", 0) / Math.max(1, num(value, "gemsPerUnit", 1)) * num(value, "value", 1));
            out.addProperty("currency", str(value, "currency", ""));
            out.addProperty("hasCustomer", customers.containsKey(r.me));
            return out;
        }, "payoutProfile");
        on("payoutResponse", r -> {
            JsonObject u = user(me(r));
            int gems = num(r.vars, "gems", 0);
            boolean ok = gems > 0 && gems <= num(u, "gems", 0) && gems >= num(seed.getAsJsonObject("gemsValue"), "minGems", 0) && customers.containsKey(r.me);
            if (ok) {
                u.addProperty("gems", num(u, "gems", 0) - gems);
                list(gemsLog, r.me).add(logEntry(-gems, "Payout", "REDEEM"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", ok);
            out.addProperty("gems", num(u, "gems", 0));
            out.addProperty("message", ok ? "Payout requested" : "Payout not possible");
            return out;
        }, "payout");
        on("createCustomer", r -> customer(r), "createCustomer");
        on("updateCustomer", r -> customer(r), "updateCustomer");
        on("getCustomer", r -> {
            JsonObject out = new JsonObject();
            out.add("customer", customers.get(me(r)));
            out.addProperty("status", customers.containsKey(r.me));
            return out;
        }, "getCustomer");
        on("boostItems", r -> gson.toJsonTree(page(filter(asList(seed.getAsJsonArray("boostItems")),
                b -> !r.vars.has("type") || str(r.vars, "type", "").equals(str(b, "type", ""))), r.vars)), "boostItems");
        on("boost", r -> {
            JsonObject v = video(str(r.vars, "resourceId", null));
            JsonObject item = catalogue(str(r.vars, "id", null));
            JsonObject u = user(me(r));
            if (!str(v, "owner", "").equals(r.me) || num(u, "credits", 0) < num(item, "credits", 0)) return new JsonPrimitive(false);
            u.addProperty("credits", num(u, "credits", 0) - num(item, "credits", 0));
            list(creditsLog, r.me).add(logEntry(-num(item, "credits", 0), str(item, "name", ""), "BOOST"));
            paidWithCredits(r.me, item, num(item, "credits", 0));
            JsonObject b = new JsonObject();
            b.addProperty("videoId", Integer.parseInt(str(v, "id", "0")));
            b.addProperty("interval", num(item, "interval", 1));
            b.addProperty("completedInterval", 0);
            b.addProperty("status", "SUBMITTED");
            b.addProperty("startViews", num(v, "views", 0));
            list(boosts, str(v, "id", null)).add(b);
            return new JsonPrimitive(true);
        }, "boost");
        on("boostStatus", r -> {
            JsonObject v = video(str(r.vars, "videoId", null));
            JsonArray out = new JsonArray();
            for (JsonObject b : list(boosts, str(v, "id", null))) {
                JsonObject s = b.deepCopy();
                JsonObject stats = new JsonObject();
                stats.addProperty("views", num(v, "views", 0) - num(b, "startViews", 0));
                stats.addProperty("likes", set(likes, str(v, "id", null)).size());
                stats.addProperty("comments", list(comments, str(v, "id", null)).size());
                stats.addProperty("shares", num(v, "shares", 0));
                stats.addProperty("interval", num(b, "interval", 1));
                s.add("boostedStats", stats);
                out.add(s);
            }
            return out;
        }, "boostStatus", "boostStats");
        on("adPreferences", r -> {
            JsonObject out = seed.getAsJsonObject("adPreferences").deepCopy();
            out.addProperty("UserId", r.me);
            return out;
        }, "adPreferences");

        // preferences and privacy
        on("updatePreferences", r -> {
            // BLOCK, HIDE_POSTS, POST_NOTIFICATIONS, SUGGEST_ACCOUNT: the caller's choice about another user;
            // PRIVATE_ACCOUNT: the caller's own account
            JsonObject prefs = obj(user(me(r)), "preferences");
            String type = str(r.vars, "type", ""), target = str(r.vars, "userId", null);
            boolean value = r.vars.has("value") && r.vars.get("value").getAsBoolean();
            if (r.vars.has("preferences")) {
                for (Map.Entry<String, JsonElement> e : r.vars.getAsJsonObject("preferences").entrySet()) prefs.add(e.getKey(), e.getValue());
            } else if (type.equals("PRIVATE_ACCOUNT")) {
                prefs.addProperty("isPrivateAccount", value);
            } else {
                user(target);
                obj(obj(prefs, "about"), target).addProperty(type, value);
                if (type.equals("BLOCK") && value) {
                    set(blocked, r.me).add(target);
                    set(following, r.me).remove(target);
                    set(following, target).remove(r.me);
                } else if (type.equals("BLOCK")) {
                    set(blocked, r.me).remove(target);
                }
            }
            return new JsonPrimitive(true);
        }, "updatePreferences");
        on("updatePushNotifications", r -> {
            obj(obj(user(me(r)), "preferences"), "pushNotificationPreferences").add(str(r.vars, "type", "ALL"), r.vars.get("value"));
            return new JsonPrimitive(true);
        }, "updatePushNotificationPreferences");
        on("updatePrivacy", r -> {
            obj(obj(user(me(r)), "preferences"), "privacy").add(privacyField(str(r.vars, "type", "ALL")), r.vars.get("value"));
            return r.vars.get("value");
        }, "updatePrivacy");
        on("isAllowed", r -> {
            String owner = str(r.vars, "userId", null);
            JsonObject privacy = obj(obj(user(owner), "preferences"), "privacy");
            String value = str(privacy, privacyField(str(r.vars, "type", "")), "EVERYONE");
            boolean allowed = owner.equals(r.me) || value.equals("EVERYONE") || value.equals("TRUE")
                    || (value.equals("FRIENDS") && r.me != null && set(following, r.me).contains(owner) && set(following, owner).contains(r.me));
            return new JsonPrimitive(allowed && (r.me == null || !set(blocked, owner).contains(r.me)));
        }, "getUserPrivacy");
        on("contentPreferences", r -> {
            obj(user(me(r)), "preferences").add("contentPreferences", r.vars.get("value"));
            return r.vars.get("value");
        }, "updateContentPreferences");
        on("contentLanguages", r -> seed.get("contentLanguages"), "contentLanguages");
        on("postFCMToken", r -> {
            devices.put(str(r.vars, "deviceId", str(r.vars, "userId", "")), r.vars);
            return new JsonPrimitive(true);
        }, "postFCMToken");
        on("deleteFCMToken", r -> new JsonPrimitive(devices.remove(str(r.vars, "userId", "")) != null), "deleteFCMToken");

        // notifications and invites
        on("profile", r -> {
            List<JsonObject> mine = new ArrayList<>(list(notifications, me(r)));
            java.util.Collections.reverse(mine);
            JsonObject out = new JsonObject();
            out.addProperty("count", mine.size());
            out.addProperty("unreadCount", filter(mine, n -> !n.has("viewed")).size());
            JsonArray payload = new JsonArray();
            for (JsonObject n : page(mine, r.vars)) {
                JsonObject p = new JsonObject();
                copy(n, p, "type", "body", "createdAt");
                p.add("sender", card(str(n, "from", null), r.me));
                p.add("recipient", card(r.me, r.me));
                JsonArray vids = new JsonArray();
                if (n.has("videoId") && videos.containsKey(str(n, "videoId", "")) && !videos.get(str(n, "videoId", "")).has("deleted")) vids.add(videoView(videos.get(str(n, "videoId", "")), r.me));
                p.add("video", vids);
                payload.add(p);
                n.addProperty("viewed", true);
            }
            out.add("payload", payload);
            out.addProperty("credits", num(user(r.me), "credits", 0));
            JsonObject profile = new JsonObject();
            profile.add("notifications", out);
            return profile;
        }, "notifications");
        on("createInvite", r -> {
            JsonObject invite = withUser(r);
            invites.add(invite);
            return new JsonPrimitive(true);
        }, "createInvite");
        on("inviteUsersByEmail", r -> {
            JsonArray sent = new JsonArray(), existing = new JsonArray();
            for (JsonElement e : ids(r.vars.get("emails"))) {
                String email = e.getAsString();
                if (find(users.values(), u -> email.equalsIgnoreCase(str(u, "email", ""))) != null) { existing.add(email); continue; }
                JsonObject invite = withUser(r);
                invite.addProperty("invitedEmail", email);
                invites.add(invite);
                sent.add(email);
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", sent.size() > 0);
            out.add("invitedEmails", sent);
            out.add("existingEmails", existing);
            return out;
        }, "inviteUsersByEmail");
        on("updateForEmailInvites", r -> {
            // the invited person joined: the inviter of a recorded invite earns the invite challenge's credits
            String inviter = str(r.vars, "inviter", null), email = str(r.vars, "invitedEmail", "");
            JsonObject invite = find(invites, i -> email.equalsIgnoreCase(str(i, "invitedEmail", "")) && str(i, "userId", "").equals(inviter) && !i.has("joined"));
            if (invite == null || !users.containsKey(inviter)) return new JsonPrimitive(false);
            invite.addProperty("joined", true);
            earn(inviter, "INVITE", "Invite");
            return new JsonPrimitive(true);
        }, "updateForEmailInvites");
    }

    // ------------------------------------------------------------------ REST

    /**
     * The version check (no sign-in): the "app" header holds {"version": N}. An app older than the
     * latest release gets 403 with the update's title, description and showNotNowButton (false when
     * older than the minimum release); an up-to-date app gets seed.json's location (a caller on
     * loopback has none to tell, and the app records an answer without one as a failure).
     */
    private JsonElement version(String appHeader) {
        int version = appHeader == null ? 0 : num(JsonParser.parseString(appHeader).getAsJsonObject(), "version", 0);
        JsonObject releases = seed.getAsJsonObject("appVersions");
        if (version < num(releases, "latest", 0)) {
            JsonObject out = new JsonObject();
            out.add("title", releases.get("title").deepCopy());
            out.add("description", releases.get("description").deepCopy());
            out.addProperty("showNotNowButton", version >= num(releases, "minimum", 0));
            throw new Refuse(403, out);
        }
        JsonObject out = new JsonObject();
        out.add("location", seed.getAsJsonObject("location").deepCopy());
        return out;
    }

    private JsonElement rest(String me, String method, String path, Map<String, String> query, byte[] body, String contentType, String appHeader) {
        JsonObject out = new JsonObject();
        // The Giphy paths are answered before the sign-in check and no api_key parameter is read,
        // whereas Giphy's own API refuses a request without a valid key.
        if (path.startsWith("/v1/stickers/") || path.equals("/v1/trending/searches")) return giphy(path, query);
        if (path.equals("/backend/v1/version")) return version(appHeader);
        if (me == null) throw new Fail("UNAUTHENTICATED", "Sign in first");
        Map<String, Object> parts = contentType != null && contentType.startsWith("multipart/") ? multipart(body, contentType) : new HashMap<>();
        if (path.equals("/backend/v1/upload/video")) {
            // a file without bytes is no video: refused (the app's upload counts it as failed)
            if (!(parts.get("file") instanceof byte[]) || ((byte[]) parts.get("file")).length == 0) throw new Fail("EMPTY_FILE", "The upload holds no video");
            JsonObject v = new JsonObject();
            String id = String.valueOf(nextId++);
            v.addProperty("id", id);
            v.addProperty("owner", me);
            v.addProperty("type", "VIDEO");
            v.addProperty("name", text(parts, "title", ""));
            v.addProperty("eventId", "e" + id);
            // the worker sends the draft's date as Date.toString(); the uploads list parses that form
            v.addProperty("createdAt", text(parts, "createdAt", new java.util.Date().toString()));
            v.addProperty("videoPath", store(parts.get("file")));
            JsonArray tagList = new JsonArray();
            Matcher m = Pattern.compile("#(\\w[\\w-]*)").matcher(text(parts, "title", ""));
            while (m.find()) {
                String slug = m.group(1).toLowerCase();
                if (!tags.containsKey(slug)) {
                    JsonObject t = new JsonObject();
                    t.addProperty("id", nextId++);
                    t.addProperty("name", m.group(1));
                    t.addProperty("slug", slug);
                    tags.put(slug, t);
                }
                tagList.add(slug);
            }
            v.add("tags", tagList);
            if (!text(parts, "audioId", "").isEmpty() && audios.containsKey(text(parts, "audioId", ""))) v.addProperty("audio", text(parts, "audioId", ""));
            if (!text(parts, "AETemplateId", "").isEmpty()) v.addProperty("template", text(parts, "AETemplateId", ""));
            videos.put(id, v);
            if (filter(videos.values(), x -> me.equals(str(x, "owner", null))).size() == 1) earn(me, "POST", "First post");
            for (Map.Entry<String, Set<String>> f : following.entrySet()) if (f.getValue().contains(me)) notify(f.getKey(), "POST", me, id);
            out.addProperty("eventId", "e" + id);
            out.addProperty("status", "UPLOADED");
            return out;
        }
        if (path.equals("/backend/v1/report") || path.matches("/network/v1/profile/[^/]+/report")) {
            JsonObject report = new JsonObject();
            report.addProperty("id", "r" + (nextId++));
            report.addProperty("by", me);
            for (Map.Entry<String, Object> e : parts.entrySet()) if (e.getValue() instanceof String) report.addProperty(e.getKey(), (String) e.getValue());
            if (path.startsWith("/network/")) {
                JsonObject named = byUsername(path.split("/")[4]);
                report.addProperty("userId", named != null ? str(named, "uid", null) : path.split("/")[4]);
                if (body.length > 0) report.add("body", JsonParser.parseString(new String(body, StandardCharsets.UTF_8)));
            }
            reports.add(report);
            out.addProperty("eventId", str(report, "id", null));
            out.addProperty("status", "RECEIVED");
            return out;
        }
        if (path.equals("/backend/v1/save")) {
            JsonArray list = new JsonArray();
            for (String key : new String[]{"contacts", "otherContacts"}) {
                JsonElement parsed = JsonParser.parseString(text(parts, key, "{}"));
                if (!parsed.isJsonObject() || !parsed.getAsJsonObject().has(key)) continue;
                for (JsonElement e : parsed.getAsJsonObject().getAsJsonArray(key)) {
                    // People API persons (names, emailAddresses, phoneNumbers, photos) or plain name/email/phone
                    JsonObject person = e.getAsJsonObject(), c = new JsonObject();
                    c.addProperty("contactName", first(person, "names", "displayName", str(person, "name", null)));
                    c.addProperty("contactEmail", first(person, "emailAddresses", "value", str(person, "email", null)));
                    c.addProperty("contactPhone", first(person, "phoneNumbers", "value", str(person, "phone", null)));
                    c.addProperty("contactAvatar", first(person, "photos", "url", null));
                    JsonObject known = find(users.values(), u -> str(c, "contactEmail", "-").equalsIgnoreCase(str(u, "email", "")));
                    c.addProperty("isRegistered", known != null);
                    list.add(c);
                }
            }
            contacts.put(me, list);
            out.addProperty("status", true);
            out.addProperty("count", list.size());
            return out;
        }
        if (path.equals("/backend/v1/saveimage") || path.equals("/network/v1/image") || path.equals("/backend/v1/uploadprofile")) {
            JsonObject image = new JsonObject();
            image.addProperty("baseUrl", base + "/files/");
            image.addProperty("key", store(parts.get("file")).substring(base.length() + 7));
            if (path.endsWith("uploadprofile")) user(me).add("avatar", image);
            return image;
        }
        if (path.matches("/network/v1/profile/[^/]+/unblock")) {
            out.addProperty("status", set(blocked, me).remove(path.split("/")[4]));
            return out;
        }
        if (path.equals("/network/v1/firebase/dl")) {
            String key = Integer.toString(nextId++, 36);
            JsonObject params = body.length > 0 ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
            links.put(key, params.toString());
            out.addProperty("shortLink", base + "/l/" + key);
            out.addProperty("url", base + "/l/" + key);
            return out;
        }
        throw new Fail("NOT_FOUND", "No endpoint " + method + " " + path);
    }

    /** The three Giphy calls, answered from the gif collections held here. */
    private JsonElement giphy(String path, Map<String, String> query) {
        JsonObject out = new JsonObject();
        JsonArray data = new JsonArray();
        if (path.equals("/v1/trending/searches")) {
            // Giphy's trending searches are its own popular terms. Here data holds this store's
            // tag names, the tags with the most live videos first, with no limit applied.
            for (JsonObject t : sorted(tags.values(), t -> -tagVideos(str(t, "slug", null)))) data.add(str(t, "name", ""));
        } else {
            // Every /v1/stickers/ path is answered as a search, unlike Giphy, where
            // stickers/trending lists trending stickers. q is a case-insensitive substring match
            // on an item's name, and a call without q lists every item of the gif collections.
            String q = query.getOrDefault("q", "").toLowerCase();
            JsonObject vars = new JsonObject();
            vars.addProperty("skip", Integer.parseInt(query.getOrDefault("offset", "0")));
            vars.addProperty("limit", Integer.parseInt(query.getOrDefault("limit", "25")));
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject c : collections.get("gifs")) for (JsonElement i : c.getAsJsonArray("items")) all.add(i.getAsJsonObject());
            for (JsonObject g : page(filter(all, g -> str(g, "name", "").toLowerCase().contains(q)), vars)) {
                JsonObject gif = new JsonObject();
                gif.addProperty("id", str(g, "id", ""));
                gif.addProperty("title", str(g, "name", ""));
                // Each result carries only a url, and the same one for fixed_height and original.
                // Giphy's image objects carry many renditions with width, height and size fields.
                JsonObject images = new JsonObject(), fixed = new JsonObject();
                fixed.addProperty("url", base + "/files/gif-" + str(g, "id", ""));
                images.add("fixed_height", fixed);
                images.add("original", fixed);
                gif.add("images", images);
                data.add(gif);
            }
            // The pagination has total_count and offset but no count, and the reply has no meta
            // object, though Giphy's replies include both.
            JsonObject pagination = new JsonObject();
            pagination.addProperty("total_count", all.size());
            pagination.addProperty("offset", num(vars, "skip", 0));
            out.add("pagination", pagination);
        }
        out.add("data", data);
        return out;
    }

    /** Parts of a multipart body: file parts as byte[], the others as String. */
    private static Map<String, Object> multipart(byte[] body, String contentType) {
        Map<String, Object> parts = new HashMap<>();
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            parts.put(name.group(1), headers.contains("filename=") ? bytes : new String(bytes, StandardCharsets.UTF_8));
        }
        return parts;
    }

    private static String first(JsonObject o, String listKey, String field, String def) {
        if (!o.has(listKey) || !o.get(listKey).isJsonArray() || o.getAsJsonArray(listKey).size() == 0) return def;
        JsonElement e = o.getAsJsonArray(listKey).get(0);
        return e.isJsonObject() ? str(e.getAsJsonObject(), field, def) : def;
    }

    private static String text(Map<String, Object> parts, String key, String def) {
        Object v = parts.get(key);
        return v instanceof String ? (String) v : def;
    }

    private String store(Object file) {
        String key = "f" + (nextId++);
        files.put(key, file instanceof byte[] ? (byte[]) file : new byte[0]);
        return base + "/files/" + key;
    }

    // ------------------------------------------------------------------ seed

    private void load() {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            newUser(str(s, "uid", null), str(s, "username", null), str(s, "displayName", null), str(s, "email", null), str(s, "type", null))
                    .addProperty("caption", str(s, "caption", null));
        }
        for (JsonElement e : seed.getAsJsonArray("tags")) tags.put(str(e.getAsJsonObject(), "slug", null), e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("audios")) audios.put(str(e.getAsJsonObject(), "id", null), e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("eventId", "e" + str(v, "id", ""));
            v.addProperty("createdAt", new java.util.Date().toString());
            v.addProperty("videoPath", "/files/video-" + str(v, "id", ""));
            // the seed's videos have no upload: their file holds their name
            files.put("video-" + str(v, "id", ""), str(v, "name", "").getBytes(StandardCharsets.UTF_8));
            videos.put(str(v, "id", null), v);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("collections").entrySet()) {
            collections.put(e.getKey(), asList(e.getValue().getAsJsonArray()));
        }
    }

    /** A privacy type as the app sends it (LIKED_VIDEOS) -> the field of the user's privacy it reads (likedVideos). */
    private static String privacyField(String type) {
        StringBuilder field = new StringBuilder();
        for (String word : type.toLowerCase(java.util.Locale.ROOT).split("_")) {
            field.append(field.length() == 0 ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
        }
        return field.toString();
    }

    private JsonObject newUser(String uid, String username, String displayName, String email, String type) {
        JsonObject u = new JsonObject();
        u.addProperty("uid", uid);
        u.addProperty("userId", uid);
        u.addProperty("username", username);
        u.addProperty("displayName", displayName);
        u.addProperty("email", email);
        u.addProperty("type", type);
        u.addProperty("credits", 0);
        u.addProperty("gems", 0);
        u.addProperty("verificationStatus", "UNVERIFIED");
        obj(u, "features").addProperty("GEMS", "ENABLED"); // the gems feature is on for every account
        u.addProperty("createdAt", now());
        // a new account gets every push notification; settings shows and changes them
        JsonObject push = obj(obj(u, "preferences"), "pushNotificationPreferences");
        for (String kind : new String[]{"LIKE_VIDEO", "COMMENT_VIDEO", "FOLLOW_USER", "VIDEO_MENTION", "NEW_VIDEO"}) push.addProperty(kind, true);
        // and lets everyone comment and see its lists; settings' privacy page shows and changes them
        obj(u, "preferences").addProperty("isPrivateAccount", false);
        JsonObject privacy = obj(obj(u, "preferences"), "privacy");
        for (String kind : new String[]{"COMMENTS", "LIKED_VIDEOS", "FOLLOWERS", "FOLLOWING"}) privacy.addProperty(privacyField(kind), "EVERYONE");
        users.put(uid, u);
        return u;
    }

    // ------------------------------------------------------------------ views

    private JsonObject card(String uid, String viewer) {
        JsonObject u = user(uid);
        JsonObject c = new JsonObject();
        copy(u, c, "uid", "userId", "username", "displayName", "caption", "avatar", "type");
        c.addProperty("isAccountVerified", "VERIFIED".equals(str(u, "verificationStatus", "")));
        c.addProperty("isFollowing", viewer != null && set(following, viewer).contains(uid));
        c.addProperty("followersCount", followers(uid).size());
        c.addProperty("followingCount", set(following, uid).size());
        c.addProperty("isViewingOwnProfile", uid.equals(viewer));
        return c;
    }

    private JsonArray cards(Collection<String> uids, String viewer) {
        JsonArray out = new JsonArray();
        for (String uid : uids) out.add(card(uid, viewer));
        return out;
    }

    /** The "profile" reply: the user with every list an operation of that key reads, each paged by the variables. */
    private JsonElement profile(Req r) {
        String uid = str(r.vars, "userId", null);
        if (r.vars.has("username")) {
            JsonObject u = byUsername(str(r.vars, "username", ""));
            if (u == null) throw new Fail("NOT_FOUND", "No such user");
            uid = str(u, "uid", null);
        }
        if (uid == null) uid = me(r);
        JsonObject u = user(uid);
        JsonObject p = card(uid, r.me);
        for (Map.Entry<String, JsonElement> e : u.entrySet()) if (!p.has(e.getKey()) && !e.getKey().equals("credits") && !e.getKey().equals("gems")) p.add(e.getKey(), e.getValue());
        if (!uid.equals(r.me)) { p.remove("email"); p.remove("phone"); p.remove("gems"); }
        JsonObject prefs = obj(u, "preferences").deepCopy();
        prefs.remove("about");
        JsonObject about = about(r.me, uid);
        prefs.addProperty("isBlocked", r.me != null && set(blocked, r.me).contains(uid));
        prefs.addProperty("hidePosts", about.has("HIDE_POSTS") && about.get("HIDE_POSTS").getAsBoolean());
        prefs.addProperty("showPostNotifications", about.has("POST_NOTIFICATIONS") && about.get("POST_NOTIFICATIONS").getAsBoolean());
        prefs.addProperty("shouldSuggestAccount", !about.has("SUGGEST_ACCOUNT") || about.get("SUGGEST_ACCOUNT").getAsBoolean());
        final String owner = uid;
        prefs.addProperty("isReported", find(reports, x -> owner.equals(str(x, "userId", null)) && str(x, "by", "").equals(r.me)) != null);
        if (!prefs.has("contentPreferences")) {
            JsonObject content = new JsonObject();
            content.add("language", new JsonArray());
            content.addProperty("skippedLanguage", false);
            prefs.add("contentPreferences", content);
        }
        p.add("preferences", prefs);
        List<JsonObject> own = filter(live(), v -> owner.equals(str(v, "owner", null)));
        java.util.Collections.reverse(own);
        p.addProperty("totalViewsCount", views(owner));
        // the app sends a phone number only once its SMS code is checked (the auth account links it first)
        p.addProperty("isPhoneVerified", u.has("phone"));
        p.add("videos", videoList(page(own, r.vars), r));
        List<JsonObject> liked = filter(live(), v -> set(likes, str(v, "id", null)).contains(owner));
        p.add("likedVideos", counted(liked.size(), videoList(page(liked, r.vars), r)));
        JsonArray favs = new JsonArray();
        for (String a : page(new ArrayList<>(set(favAudios, uid)), r.vars)) favs.add(audioView(audio(a), r.me));
        p.add("likedAudios", counted(set(favAudios, uid).size(), favs));
        p.add("followers", cards(page(followers(uid), r.vars), r.me));
        p.add("following", cards(page(new ArrayList<>(set(following, uid)), r.vars), r.me));
        if (uid.equals(r.me)) {
            p.add("blockedProfiles", cards(page(new ArrayList<>(set(blocked, uid)), r.vars), r.me));
            p.add("orders", gson.toJsonTree(page(list(orders, uid), r.vars)));
        }
        JsonArray earned = new JsonArray(), total = new JsonArray();
        for (JsonElement b : seed.getAsJsonArray("badges")) {
            JsonObject badge = b.getAsJsonObject().deepCopy();
            int have = "videos".equals(str(badge, "rule", "")) ? own.size() : followers(uid).size();
            JsonObject progress = new JsonObject();
            // the app's BadgeProgress: counts as strings and whether the badge is earned
            progress.addProperty("completed", String.valueOf(have));
            progress.addProperty("total", String.valueOf(num(badge, "target", 1)));
            progress.addProperty("status", have >= num(badge, "target", 1));
            badge.add("progress", progress);
            badge.addProperty("activeImage", base + "/files/badge-" + str(badge, "type", "") + "-active");
            badge.addProperty("inactiveImage", base + "/files/badge-" + str(badge, "type", "") + "-inactive");
            total.add(badge);
            if (have >= num(badge, "target", 1)) earned.add(badge);
        }
        JsonObject badges = new JsonObject();
        badges.addProperty("count", String.valueOf(earned.size()));
        badges.add("earnedBadges", earned);
        badges.add("totalBadges", total);
        p.add("badges", badges);
        return p;
    }

    private JsonObject videoView(JsonObject v, String viewer) {
        JsonObject o = new JsonObject();
        copy(v, o, "id", "eventId", "name", "description", "type", "createdAt", "videoPath");
        String id = str(v, "id", "");
        String path = str(v, "videoPath", "");
        if (path.startsWith("/")) o.addProperty("videoPath", base + path);
        o.addProperty("vodVideoPath", str(o, "videoPath", null));
        // the stream is served from the same file
        o.addProperty("hlsVideoPath", str(o, "videoPath", null));
        // a template's assets (data.json and its images) come as one zip per template
        if ("AE_TEMPLATE".equals(str(v, "type", null))) o.addProperty("metadataUrl", base + "/files/ae-template-" + id + ".zip");
        if ("FACESWAP".equals(str(v, "type", null))) o.addProperty("metadataUrl", base + "/files/faceswap-" + id + ".zip");
        o.addProperty("sharableLink", base + "/v/" + id);
        o.addProperty("likes", set(likes, id).size());
        o.addProperty("views", num(v, "views", 0));
        o.addProperty("shares", num(v, "shares", 0));
        o.addProperty("comments", list(comments, id).size());
        o.addProperty("hasUserLiked", viewer != null && set(likes, id).contains(viewer));
        o.addProperty("hasUserCommented", viewer != null && find(list(comments, id), c -> viewer.equals(str(c, "owner", null))) != null);
        o.addProperty("isDuetEnabled", true);
        o.add("profile", card(str(v, "owner", null), viewer));
        JsonArray tagList = new JsonArray();
        for (JsonElement s : v.has("tags") ? v.getAsJsonArray("tags") : new JsonArray()) {
            JsonObject t = new JsonObject();
            t.addProperty("slug", s.getAsString());
            // a video's tag is named as its caption writes it (the caption's links match it so)
            t.addProperty("name", "#" + s.getAsString());
            tagList.add(t);
        }
        o.add("tags", tagList);
        JsonObject thumbs = new JsonObject();
        thumbs.addProperty("image", base + "/files/thumb-" + id);
        thumbs.addProperty("vodImage", base + "/files/thumb-" + id);
        o.add("thumbnails", thumbs);
        JsonObject meta = new JsonObject();
        meta.addProperty("id", Integer.parseInt(id.replaceAll("\\D", "0")));
        meta.addProperty("imagesRequired", num(v, "imagesRequired", 0));
        o.add("metadata", meta);
        if (v.has("audio")) {
            JsonObject a = audios.get(str(v, "audio", ""));
            JsonObject oa = new JsonObject();
            oa.addProperty("id", str(a, "id", null));
            oa.addProperty("name", str(a, "name", null));
            oa.addProperty("path", audioPath(str(a, "id", null)));
            o.add("originalAudio", oa);
        }
        // a video made from a template (or a face swap) has it as its parent media
        JsonObject parent = videos.get(str(v, "template", ""));
        if (parent != null) {
            JsonObject pm = new JsonObject();
            String parentPath = str(parent, "videoPath", "");
            if (parentPath.startsWith("/")) parentPath = base + parentPath;
            pm.addProperty("id", Integer.parseInt(str(parent, "id", "")));
            pm.addProperty("type", str(parent, "type", null));
            pm.addProperty("isTemplate", "AE_TEMPLATE".equals(str(parent, "type", null)));
            pm.addProperty("path", parentPath);
            pm.addProperty("vodPath", parentPath);
            pm.addProperty("hlsVideoPath", parentPath);
            pm.addProperty("thumbnailImage", base + "/files/thumb-" + str(parent, "id", ""));
            JsonObject parentThumbs = new JsonObject();
            parentThumbs.addProperty("image", base + "/files/thumb-" + str(parent, "id", ""));
            parentThumbs.addProperty("vodImage", base + "/files/thumb-" + str(parent, "id", ""));
            pm.add("thumbnails", parentThumbs);
            pm.add("profile", card(str(parent, "owner", null), viewer));
            JsonArray parents = new JsonArray();
            parents.add(pm);
            o.add("parentMediaList", parents);
        }
        return o;
    }

    private JsonArray videoList(List<JsonObject> list, Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject v : list) out.add(videoView(v, r.me));
        return out;
    }

    /** Videos the variables ask for: by ids, else by tags (variables or the query's literal tags), type and sort, paged. */
    private List<JsonObject> videosFor(Req r, String defaultType) {
        if (r.vars.has("id") && !r.op.equals("templates")) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : ids(r.vars.get("id"))) if (videos.containsKey(id.getAsString())) out.add(videos.get(id.getAsString()));
            return out;
        }
        Set<String> wanted = new LinkedHashSet<>();
        for (String key : new String[]{"slug", "tags", "tag"}) for (JsonElement t : ids(r.vars.get(key))) wanted.add(t.getAsString());
        Matcher literal = Pattern.compile("tags\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(r.query == null ? "" : r.query);
        if (wanted.isEmpty() && literal.find()) wanted.add(literal.group(1));
        // "trending" is no tag of its own: every video, the most liked and viewed first
        boolean trending = wanted.remove("trending");
        Set<String> types = new LinkedHashSet<>();
        for (JsonElement t : ids(r.vars.get("type"))) types.add(t.getAsString());
        if (types.isEmpty()) types.add(defaultType != null ? defaultType : "VIDEO");
        List<JsonObject> out = filter(live(), v -> types.contains(str(v, "type", "")) || (types.contains("AUDIO") && v.has("audio")));
        out = filter(out, v -> wanted.isEmpty() || anyTag(v, wanted));
        if (r.me != null) out = filter(out, v -> !set(blocked, r.me).contains(str(v, "owner", "")) && !set(blocked, str(v, "owner", "")).contains(r.me)
                && !str(about(r.me, str(v, "owner", "")), "HIDE_POSTS", "false").equals("true"));
        String sort = str(r.vars, "sort", "RECENT");
        java.util.Collections.reverse(out);
        if (sort.equals("POPULAR") || sort.equals("TRENDING") || trending) out.sort(Comparator.comparingInt(v -> -(set(likes, str(v, "id", "")).size() * 10 + num(v, "views", 0))));
        return page(out, r.vars);
    }

    private boolean anyTag(JsonObject v, Set<String> wanted) {
        for (JsonElement t : v.has("tags") ? v.getAsJsonArray("tags") : new JsonArray()) if (wanted.contains(t.getAsString())) return true;
        return false;
    }

    private JsonObject commentView(JsonObject c, String viewer) {
        JsonObject o = new JsonObject();
        copy(c, o, "id", "body", "createdAt");
        o.addProperty("updatedAt", str(c, "createdAt", null));
        o.add("profile", card(str(c, "owner", null), viewer));
        o.addProperty("likesCount", set(commentLikes, str(c, "id", "")).size());
        o.addProperty("hasUserLiked", viewer != null && set(commentLikes, str(c, "id", "")).contains(viewer));
        o.addProperty("isFollowing", viewer != null && set(following, viewer).contains(str(c, "owner", "")));
        return o;
    }

    private JsonObject audioView(JsonObject a, String viewer) {
        JsonObject o = a.deepCopy();
        String id = str(a, "id", "");
        o.addProperty("audioPath", audioPath(id));
        o.addProperty("videoPath", audioPath(id));
        // its tags as the app reads them (a Video's tags are objects)
        JsonArray tagList = new JsonArray();
        for (JsonElement s : a.has("tags") ? a.getAsJsonArray("tags") : new JsonArray()) {
            JsonObject t = new JsonObject();
            t.addProperty("slug", s.getAsString());
            t.addProperty("name", tags.containsKey(s.getAsString()) ? str(tags.get(s.getAsString()), "name", "") : s.getAsString());
            tagList.add(t);
        }
        o.add("tags", tagList);
        JsonObject meta = new JsonObject();
        meta.addProperty("duration", Double.parseDouble(str(a, "audioDuration", "0")));
        o.add("metadata", meta);
        o.addProperty("likes", (int) favAudios.values().stream().filter(s -> s.contains(id)).count());
        o.addProperty("hasUserLiked", viewer != null && set(favAudios, viewer).contains(id));
        o.addProperty("views", filter(live(), v -> id.equals(str(v, "audio", null))).size());
        // an original sound is its first video's creator's
        JsonObject first = find(live(), v -> id.equals(str(v, "audio", null)));
        if (first != null) o.add("profile", card(str(first, "owner", null), viewer));
        // and its cover that video's thumbnail
        JsonObject thumbs = new JsonObject();
        if (first != null) thumbs.addProperty("vodImage", base + "/files/thumb-" + str(first, "id", ""));
        o.add("thumbnails", thumbs);
        return o;
    }

    private String audioPath(String id) {
        JsonObject a = id == null ? null : audios.get(id);
        return a == null ? null : base + str(a, "path", "");
    }

    private JsonObject tagView(JsonObject t, String viewer) {
        JsonObject o = t.deepCopy();
        String slug = str(t, "slug", "");
        o.addProperty("videosCount", tagVideos(slug));
        o.addProperty("templatesCount", filter(live(), v -> "AE_TEMPLATE".equals(str(v, "type", null)) && anyTag(v, java.util.Collections.singleton(slug))).size());
        o.addProperty("audiosCount", filter(new ArrayList<>(audios.values()), a -> a.has("tags") && a.getAsJsonArray("tags").contains(new JsonPrimitive(slug))).size());
        o.addProperty("followersCount", (int) tagFollows.values().stream().filter(s -> s.contains(slug)).count());
        o.addProperty("isFollowing", viewer != null && set(tagFollows, viewer).contains(slug));
        return o;
    }

    private JsonArray tagList(List<JsonObject> list, String viewer) {
        JsonArray out = new JsonArray();
        for (JsonObject t : list) out.add(tagView(t, viewer));
        return out;
    }

    private int tagVideos(String slug) {
        return filter(live(), v -> anyTag(v, java.util.Collections.singleton(slug))).size();
    }

    private JsonObject search(Req r) {
        String term = str(r.vars, "term", str(r.vars, "query", "")).toLowerCase();
        Predicate<JsonObject> match = o -> (str(o, "name", "") + " " + str(o, "slug", "") + " " + str(o, "username", "") + " "
                + str(o, "displayName", "")).toLowerCase().contains(term);
        JsonObject out = new JsonObject();
        String[][] kinds = {{"effects", "effects"}, {"searchStickers", "stickers"}, {"frames", "frames"}, {"swipeItems", "swipe"}, {"gifs", "gifs"}};
        for (String[] k : kinds) {
            JsonArray found = new JsonArray();
            for (JsonObject i : page(filter(allItems(k[1]), match), r.vars)) found.add(i);
            out.add(k[0], found);
        }
        JsonArray sounds = new JsonArray();
        for (JsonObject a : page(filter(audios.values(), match), r.vars)) sounds.add(audioView(a, r.me));
        out.add("audios", sounds);
        out.add("videoTags", tagList(page(filter(tags.values(), match), r.vars), r.me));
        out.add("profiles", cards(page(filter(users.keySet(), u -> str(users.get(u), "username", null) != null && match.test(users.get(u))
                && !set(blocked, String.valueOf(r.me)).contains(u)), r.vars), r.me));
        out.add("templates", videoList(page(filter(live(), v -> "AE_TEMPLATE".equals(str(v, "type", "")) && match.test(v)), r.vars), r));
        return out;
    }

    private static final Map<String, String> ITEM_KEY = Map.of("effects", "effects", "singleShot", "effects", "stickers", "stickers",
            "frames", "frames", "swipe", "swipeItems", "soundEffects", "soundEffects", "gifs", "gifs");

    private JsonArray collections(String kind, Req r) {
        List<JsonObject> all = collections.getOrDefault(kind.equals("singleShot") ? "effects" : kind, new ArrayList<>());
        Set<String> categories = new LinkedHashSet<>();
        for (JsonElement c : ids(r.vars.get("category"))) categories.add(c.getAsString());
        if (kind.equals("singleShot")) categories = java.util.Collections.singleton("SINGLE_SHOT_EFFECT");
        final Set<String> wantedCategories = categories;
        if (!categories.isEmpty()) all = filter(all, c -> wantedCategories.contains(str(c, "category", "")));
        List<JsonObject> chosen;
        if (r.vars.has("id") || r.vars.has("collectionId")) {
            Set<String> wanted = new LinkedHashSet<>();
            for (JsonElement id : ids(r.vars.has("id") ? r.vars.get("id") : r.vars.get("collectionId"))) wanted.add(id.getAsString());
            chosen = filter(all, c -> wanted.contains(str(c, "id", "")));
        } else if (r.op.startsWith("default")) {
            chosen = filter(all, c -> c.has("isDefault"));
        } else {
            chosen = page(all, r.vars);
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : chosen) {
            JsonObject o = c.deepCopy();
            JsonArray items = (JsonArray) o.remove("items");
            for (JsonElement i : items) resolutions(kind, i.getAsJsonObject());
            o.add(ITEM_KEY.get(kind), items);
            o.addProperty("itemsCount", items.size());
            o.addProperty("isEnabled", true);
            String stored = kind.equals("singleShot") ? "effects" : kind;
            o.addProperty("hash", collectionHash(stored, c));
            // a collection's banner and its items' previews are images served under /files/
            if (!o.has("banner")) o.addProperty("banner", base + "/files/banner-" + stored + "-" + str(c, "id", "") + ".png");
            JsonArray previews = new JsonArray();
            // (a GIF collection's previews are GIFs)
            for (JsonElement i : items) previews.add(base + "/files/preview-" + stored + "-" + str(i.getAsJsonObject(), "id", "") + (kind.equals("gifs") ? ".gif" : ".png"));
            if (!o.has("previews")) o.add("previews", previews);
            o.addProperty("isPurchased", r.me != null && set(purchases, r.me).contains(stored + ":" + str(c, "id", "")));
            o.addProperty("downloads", downloads.getOrDefault(stored + ":" + str(c, "id", "") + ":DOWNLOAD", 0));
            out.add(o);
        }
        return out;
    }

    /** A sticker's image at each size the app reads, served under /files/. */
    private void resolutions(String kind, JsonObject item) {
        // a GIF layer effect's animation, served under /files/
        if (kind.equals("effects") && "GIFLAYER".equals(str(item, "type", "")) && !item.has("gifPath"))
            item.addProperty("gifPath", base + "/files/effect-" + str(item, "id", "") + ".gif");
        // a picture frame's image
        if (kind.equals("frames") && "BITMAPLAYER".equals(str(item, "type", "")) && !item.has("imagePath"))
            item.addProperty("imagePath", base + "/files/frame-" + str(item, "id", "") + ".png");
        if (!kind.equals("stickers") || item.has("resolutions")) return;
        JsonObject sizes = new JsonObject();
        for (String px : new String[] {"16", "24", "32", "64", "128", "256", "512"}) {
            sizes.addProperty("px_" + px, base + "/files/sticker-" + str(item, "id", "") + "-" + px + ".png");
        }
        item.add("resolutions", sizes);
    }

    private List<JsonObject> allItems(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : collections.getOrDefault(kind, new ArrayList<>())) {
            for (JsonElement i : c.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject().deepCopy();
                item.addProperty("collectionId", str(c, "id", ""));
                item.addProperty("collectionName", str(c, "name", ""));
                resolutions(kind, item);
                out.add(item);
            }
        }
        return out;
    }

    /** Items of one collection (collectionId), else all, filtered by category and terms, paged. */
    private JsonArray items(String kind, Req r) {
        String collectionId = str(r.vars, "collectionId", null);
        Set<String> categories = new LinkedHashSet<>(), terms = new LinkedHashSet<>();
        for (JsonElement c : ids(r.vars.get("category"))) categories.add(c.getAsString());
        for (JsonElement t : ids(r.vars.get("terms"))) terms.add(t.getAsString().toLowerCase());
        List<JsonObject> chosen = filter(allItems(kind), i -> (collectionId == null || collectionId.equals(str(i, "collectionId", "")))
                && (categories.isEmpty() || categories.contains(str(i, "category", "")))
                && (terms.isEmpty() || terms.stream().anyMatch(t -> str(i, "name", "").toLowerCase().contains(t))));
        JsonArray out = new JsonArray();
        for (JsonObject i : page(chosen, r.vars)) out.add(i);
        return out;
    }

    private JsonObject customer(Req r) {
        JsonObject c = new JsonObject();
        copy(r.vars, c, "email", "name", "upiId");
        copy(r.vars, c, "contact");
        if (c.has("contact")) c.add("phone", c.get("contact"));
        boolean ok = str(c, "upiId", "").contains("@") && (r.op.equals("createCustomer") != customers.containsKey(me(r)));
        if (ok) customers.put(r.me, c);
        JsonObject out = new JsonObject();
        out.addProperty("status", ok);
        out.addProperty("message", ok ? "Saved" : "Invalid payout details");
        return out;
    }

    /** The views of all of user {@code uid}'s videos. */
    private int views(String uid) {
        int views = 0;
        for (JsonObject v : filter(live(), v -> uid.equals(str(v, "owner", null)))) views += num(v, "views", 0);
        return views;
    }

    private boolean eligible(String uid, String what) {
        JsonObject rule = seed.getAsJsonObject("verification");
        List<JsonObject> own = filter(live(), v -> uid.equals(str(v, "owner", null)));
        if (what.equals("videosVerified")) return own.size() >= num(rule, "minVideos", 0);
        int total = 0;
        for (JsonObject v : own) total += set(likes, str(v, "id", "")).size();
        return total >= num(rule, "minLikes", 0);
    }

    private boolean challengeDone(String uid, String type) {
        if (type.equals("POST")) return !filter(live(), v -> uid.equals(str(v, "owner", null))).isEmpty();
        return find(invites, i -> uid.equals(str(i, "userId", null)) && i.has("joined")) != null;
    }

    /** A collection's content hash: its kind, id and items, so a changed collection reads as another. */
    private static String collectionHash(String kind, JsonObject c) {
        return Integer.toHexString((kind + ":" + c.get("id") + ":" + c.get("items")).hashCode());
    }

    private JsonObject catalogue(String id) {
        for (String list : new String[]{"creditsPacks", "boostItems"}) {
            JsonObject found = find(asList(seed.getAsJsonArray(list)), p -> str(p, "id", "").equals(id));
            if (found != null) return found;
        }
        for (Map.Entry<String, List<JsonObject>> e : collections.entrySet()) {
            for (JsonObject c : e.getValue()) {
                if ((e.getKey() + ":" + str(c, "id", "")).equals(id) || str(c, "slug", "").equals(id) || collectionHash(e.getKey(), c).equals(id)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", e.getKey() + ":" + str(c, "id", ""));
                    item.addProperty("name", str(c, "name", ""));
                    item.addProperty("credits", num(c, "credits", 0));
                    return item;
                }
            }
        }
        throw new Fail("NOT_FOUND", "No such item " + id);
    }

    /**
     * Counts {@code count} views of video {@code v}. Gems come from views: while its owner is an
     * approved creator (gems UNLOCKED), every "creatorProgram" viewsPerGem views of a video earn
     * the owner one gem, listed in the gems history under the video.
     */
    private void viewed(JsonObject v, int count) {
        int before = num(v, "views", 0);
        v.addProperty("views", before + count);
        JsonObject owner = users.get(str(v, "owner", ""));
        int per = Math.max(1, num(seed.getAsJsonObject("creatorProgram"), "viewsPerGem", 1));
        int earned = (before + count) / per - before / per;
        if (owner == null || earned == 0 || !"UNLOCKED".equals(str(owner, "gemsVerificationStatus", ""))) return;
        owner.addProperty("gems", num(owner, "gems", 0) + earned);
        JsonObject e = logEntry(earned, str(v, "name", ""), "EARNED");
        JsonObject meta = new JsonObject();
        copy(v, meta, "name", "createdAt");
        meta.addProperty("videoId", str(v, "id", ""));
        e.add("meta", meta);
        list(gemsLog, str(v, "owner", "")).add(e);
    }

    /** The profile's orders (the app's credits history) list what was bought with credits. */
    private void paidWithCredits(String uid, JsonObject item, int price) {
        JsonObject spent = new JsonObject();
        spent.addProperty("id", str(item, "id", ""));
        spent.addProperty("title", str(item, "title", str(item, "name", "")));
        spent.addProperty("type", "credits");
        spent.addProperty("amount", price);
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(nextId++));
        order.addProperty("orderNumber", list(orders, uid).size() + 1);
        order.add("item", spent);
        order.addProperty("status", "PAID");
        list(orders, uid).add(order);
    }

    /** User {@code uid} completed the credits challenge of {@code type} (seed.json "creditsChallenges"): its credits are earned. */
    private void earn(String uid, String type, String name) {
        int credits = num(find(asList(seed.getAsJsonArray("creditsChallenges")), c -> type.equals(str(c, "type", ""))), "creditsCount", 0);
        users.get(uid).addProperty("credits", num(users.get(uid), "credits", 0) + credits);
        list(creditsLog, uid).add(logEntry(credits, name, type));
    }

    private JsonObject logEntry(int amount, String name, String type) {
        JsonObject e = new JsonObject();
        e.addProperty("id", String.valueOf(nextId++));
        e.addProperty("credits", amount);
        e.addProperty("gems", amount);
        e.addProperty("name", name);
        e.addProperty("type", type);
        e.addProperty("createdAt", now());
        return e;
    }

    private void notify(String to, String type, String from, String videoId) {
        if (to == null || to.equals(from)) return;
        JsonObject n = new JsonObject();
        n.addProperty("id", String.valueOf(nextId++));
        n.addProperty("type", type.equals("FOLLOW") ? "follow-user" : type.equals("LIKE") ? "like-video" : type.equals("COMMENT") ? "comment-video" : "new-video");
        n.addProperty("from", from);
        // a comment's notification carries the comment just stored (the app quotes it after the sender's name)
        n.addProperty("body", type.equals("COMMENT") ? str(list(comments, videoId).get(list(comments, videoId).size() - 1), "body", "")
                : (str(user(from), "username", "Someone")) + (type.equals("FOLLOW") ? " started following you"
                : type.equals("LIKE") ? " liked your video" : " posted a new video"));
        n.addProperty("videoId", videoId);
        n.addProperty("createdAt", now());
        list(notifications, to).add(n);
    }

    private JsonObject withUser(Req r) {
        JsonObject o = r.vars.deepCopy();
        o.addProperty("userId", me(r));
        o.addProperty("createdAt", now());
        return o;
    }

    // ------------------------------------------------------------------ small helpers

    private String me(Req r) {
        if (r.me == null) throw new Fail("UNAUTHENTICATED", "Sign in first");
        return r.me;
    }

    private JsonObject user(String uid) {
        JsonObject u = uid == null ? null : users.get(uid);
        if (u == null) throw new Fail("NOT_FOUND", "No such user " + uid);
        return u;
    }

    private JsonObject byUsername(String username) {
        return find(users.values(), u -> username.equalsIgnoreCase(str(u, "username", "")));
    }

    private JsonObject video(String id) {
        JsonObject v = id == null ? null : videos.get(id);
        if (v == null || v.has("deleted")) throw new Fail("NOT_FOUND", "No such video " + id);
        return v;
    }

    private JsonObject audio(String id) {
        JsonObject a = id == null ? null : audios.get(id);
        if (a == null) throw new Fail("NOT_FOUND", "No such sound " + id);
        return a;
    }

    /** "trending" is no stored tag: it stands for every posted video, the most popular first (see videosFor). */
    private JsonObject trendingTag() {
        JsonObject t = new JsonObject();
        t.addProperty("slug", "trending");
        t.addProperty("name", "Trending");
        t.addProperty("videosCount", filter(live(), v -> "VIDEO".equals(str(v, "type", ""))).size());
        t.addProperty("isFollowing", false);
        return t;
    }

    private JsonObject tag(String slug) {
        JsonObject t = slug == null ? null : tags.get(slug.toLowerCase());
        if (t == null) throw new Fail("NOT_FOUND", "No such tag " + slug);
        return t;
    }

    /** The caller's choices about another user (updatePreferences), or an empty object. */
    private JsonObject about(String me, String other) {
        JsonObject u = me == null ? null : users.get(me);
        if (u == null || !u.has("preferences") || !obj(u, "preferences").has("about")) return new JsonObject();
        JsonObject all = obj(obj(u, "preferences"), "about");
        return all.has(other) ? all.getAsJsonObject(other) : new JsonObject();
    }

    private List<JsonObject> live() { return filter(videos.values(), v -> !v.has("deleted")); }

    private List<String> followers(String uid) { return filter(users.keySet(), u -> set(following, u).contains(uid)); }

    private static JsonObject counted(int count, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        o.add("videos", list);
        return o;
    }

    private static <T> Set<T> set(Map<String, Set<T>> map, String key) { return map.computeIfAbsent(String.valueOf(key), k -> new LinkedHashSet<>()); }

    private static <T> List<T> list(Map<String, List<T>> map, String key) { return map.computeIfAbsent(String.valueOf(key), k -> new ArrayList<>()); }

    private static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    private static <T> List<T> filter(Collection<T> all, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : all) if (p.test(t)) out.add(t);
        return out;
    }

    private static <T> T find(Collection<T> all, Predicate<T> p) {
        for (T t : all) if (p.test(t)) return t;
        return null;
    }

    private static List<JsonObject> sorted(Collection<JsonObject> all, java.util.function.ToIntFunction<JsonObject> key) {
        List<JsonObject> out = new ArrayList<>(all);
        out.sort(Comparator.comparingInt(key));
        return out;
    }

    private static List<JsonObject> asList(JsonArray arr) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    private static <T> List<T> page(List<T> all, JsonObject vars) {
        int skip = Math.max(0, num(vars, "skip", 0));
        int limit = num(vars, "limit", Integer.MAX_VALUE);
        if (limit <= 0) limit = Integer.MAX_VALUE;
        return skip >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(skip, (int) Math.min(all.size(), (long) skip + limit)));
    }

    private static JsonArray page(JsonArray all, JsonObject vars) {
        List<JsonElement> list = new ArrayList<>();
        all.forEach(list::add);
        JsonArray out = new JsonArray();
        page(list, vars).forEach(out::add);
        return out;
    }

    private static JsonArray ids(JsonElement e) {
        if (e == null || e.isJsonNull()) return new JsonArray();
        return e.isJsonArray() ? e.getAsJsonArray() : single(e);
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k));
    }

    private static String str(JsonObject o, String key, String def) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return def;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String key, int def) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return def;
        try {
            return o.get(key).getAsInt();
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String now() { return java.time.Instant.now().toString(); }
}
