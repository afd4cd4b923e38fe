// Stand-in for the app's news API server for local runs and tests: the HTTP server, its 21 routes and the placeholder media files.
package net.renvivex.android.stubs.api;

import static net.renvivex.android.stubs.api.NewsData.newestFirst;
import static net.renvivex.android.stubs.api.NewsData.page;
import static net.renvivex.android.stubs.api.NewsData.str;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Serves the app's news API on 127.0.0.1. Every request goes to handle. A path of the form
 * /media/{name} gets generated placeholder bytes and needs no key. Any other path needs an
 * x-api-key header and is answered by route from NewsData as JSON, with row ids removed. Failures
 * come back as a JSON object holding the status and an error message.
 */
public final class NewsApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=utf-8";

    private final HttpServer server;
    /**
     * Requests are handled concurrently on daemon threads, so the pool alone does not keep the JVM
     * alive; stop shuts it down.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "news-api-stub");
        t.setDaemon(true);
        return t;
    });
    private final String baseUrl;
    private final NewsData data;
    /**
     * Placeholder bytes keyed by media file name, generated on first request and then reused. It
     * is a concurrent map because handlers run on several pool threads at once.
     */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private NewsApiServer(HttpServer server) {
        this.server = server;
        // Built from the port actually bound, so with port 0 it carries the port the system
        // picked; NewsData is constructed with this same URL.
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        data = new NewsData(baseUrl);
        // Executor and context must be set before start. The single "/" context receives every
        // path, so all routing happens in handle and route.
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1 at the given port (0 = a free port). */
    public static NewsApiServer start(int port) {
        try {
            // A backlog of 0 lets HttpServer use the system default. Failure to bind, such as a
            // port already in use, surfaces as an UncheckedIOException.
            return new NewsApiServer(HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The Retrofit base URL, e.g. http://127.0.0.1:8080/ (the app's base URL has no path prefix). */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        // stop(0) closes at once without waiting for open exchanges, and shutdownNow then
        // interrupts the handler threads.
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = 8080;
        // Arguments are read in pairs, so "--port 9000" gives 9000; a trailing "--port" with no
        // value is ignored, and a non-numeric value throws NumberFormatException.
        for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
        System.out.println(start(port).baseUrl());
        // Blocks the main thread forever, so the process keeps serving until it is killed.
        Thread.currentThread().join();
    }

    /**
     * Carries the HTTP status that handle sends; any other RuntimeException is answered with 500.
     */
    private static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = JSON, method = ex.getRequestMethod();
        byte[] body;
        try {
            // The raw path keeps its percent-encoding. split with limit -1 keeps trailing empty
            // segments: "/media/a.png" gives ["media","a.png"], and a path ending in "/" ends with
            // an "" segment that some routes require.
            String[] s = ex.getRequestURI().getRawPath().substring(1).split("/", -1);
            if (s.length == 2 && s[0].equals("media")) {
                if (!method.equals("GET") && !method.equals("HEAD")) throw new ApiError(405, "method not allowed");
                // Only names that NewsData lists as media are generated; any other name is a 404.
                if (!data.media.contains(s[1])) throw new ApiError(404, "no such file");
                body = files.computeIfAbsent(s[1], NewsApiServer::placeholder);
                type = contentType(s[1]);
            } else {
                String key = ex.getRequestHeaders().getFirst("x-api-key");
                // Only the presence of a non-blank key is checked, not its value.
                if (key == null || key.isBlank()) throw new ApiError(401, "missing x-api-key header");
                String req = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                // route may return objects held by NewsData. withoutRowIds removes fields in
                // place, so it works on a deep copy to leave the stored data intact.
                body = GSON.toJson(withoutRowIds(route(method, s, query(ex.getRequestURI().getRawQuery()), req).deepCopy()))
                    .getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            // An ApiError keeps its own status and message; any other failure becomes 500 with the
            // exception's toString as the message.
            status = e instanceof ApiError ? ((ApiError) e).status : 500;
            type = JSON;
            body = GSON.toJson(NewsData.obj("status", status, "error", e instanceof ApiError ? e.getMessage() : e.toString()))
                .getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        // For HEAD, the length -1 tells HttpExchange there is no body. The body is still built, so
        // the status and Content-Type match what a GET would get.
        ex.sendResponseHeaders(status, method.equals("HEAD") ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!method.equals("HEAD")) out.write(body);
        }
    }

    // ---- routes: path segments are still percent-encoded; a non-encoded {path} arrives as "%2F..." glued to itemsPerPage ----

    private JsonElement route(String method, String[] s, Map<String, String> q, String body) {
        // Each branch checks the segment count and literal segments through route(boolean), which
        // answers 404 on a mismatch. This means a wrong shape is a 404, while a bad number or
        // encoding inside a right shape is a 400.
        int n = s.length;
        // feeds/data/be-presenter/{id}/v1/be-presenter.json: six segments, with the id taken from
        // the fourth.
        if (n == 6 && s[0].equals("feeds") && s[1].equals("data") && s[2].equals("be-presenter") && s[4].equals("v1")
            && s[5].equals("be-presenter.json")) {
            get(method);
            return found(data.scripts(dec(s[3])), "no presenter scripts for " + dec(s[3]));
        }
        // Every other route is feeds/v1/{a}/{b}/...; n >= 4 guarantees that s[2] and s[3] exist.
        route(n >= 4 && s[0].equals("feeds") && s[1].equals("v1"));
        String a = s[2], b = s[3];
        // Only search may be POSTed. The kicker, location and tag searches call get again, so a
        // POST to them still gets 405, and the POST keyword search goes on to advanced.
        if (!(a.equals("search") && method.equals("POST"))) get(method);
        switch (a + "/" + b) {
            case "articles/editorsChoice":
                route(n == 5);
                site(s[4]);
                return NewsData.briefs(newestFirst(data.filter(x -> NewsData.flag(x, "isEditorsChoice"))), 100);
            case "articles/byAuthorId": {
                route(n == 8);
                site(s[4]);
                // The author must exist or the answer is 404. Its name, "" when absent, builds the
                // page's path and title.
                String uuid = dec(s[5]), name = str(found(data.author(uuid), "no author " + uuid), "name", "");
                List<JsonObject> list = newestFirst(data.filter(x -> x.getAsJsonArray("sources").asList().stream()
                    .anyMatch(src -> str(src.getAsJsonObject(), "uuid").equals(uuid))));
                return page(list, pageNo(s[6]), perPage(s[7]), "/" + data.lang + "/authors/" + name, uuid, "view", name, "");
            }
            case "articles/bySection": { // .../ordered/{type}/... newest first, .../position/all/... in editorial order
                // For example, .../bySection/ordered/news/0/20%2Fpolitics gives type "news", page
                // "0", and s[7] "20%2Fpolitics". The regex below splits that into the count 20 and
                // the path "%2Fpolitics", which is decoded to "/politics".
                route(n == 8 && (s[4].equals("ordered") || s[4].equals("position") && s[5].equals("all")));
                String type = dec(s[5]);
                Matcher m = Pattern.compile("^(\\d+)(.*)$").matcher(s[7]);
                if (!m.matches()) throw new ApiError(400, "bad itemsPerPage: " + s[7]);
                String path = dec(m.group(2));
                // A programme is looked up only when no section has this path. A programme's list
                // is every article of type video.
                JsonObject prog = data.section(path) == null ? data.programme(path) : null; // a programme's episodes (ProgramDetailActivity)
                JsonObject sec = prog != null ? prog : found(data.section(path), "no section " + path);
                List<JsonObject> list = prog != null ? data.filter(x -> "video".equals(str(x, "type"))) : data.inSection(path);
                // "ordered" sorts newest first and keeps only the given type unless that type is
                // "all"; "position" keeps the order inSection returns.
                if (s[4].equals("ordered")) {
                    list = newestFirst(list);
                    if (!type.equals("all")) list.removeIf(x -> !type.equals(str(x, "type")));
                }
                return page(list, pageNo(s[6]), perPage(m.group(1)), str(sec, "screenName", path), path, type,
                    str(sec, "title"), str(sec, "color"));
            }
            case "articles/beforeYouGo":
                route(n == 5);
                site(s[4]);
                return NewsData.briefs(data.beforeYouGo(), 4);
            case "articles/related":
                route(n == 6);
                site(s[4]);
                return NewsData.briefs(data.related(article(dec(s[5]))), 4);
            case "article/byUrl": {
                route(n == 5);
                site(s[4]);
                String url = q.get("url");
                if (url == null || url.isBlank()) throw new ApiError(400, "missing url parameter");
                return found(data.byUrl(url), "no article at " + url);
            }
            case "navigation/mob":
                route(n == 7);
                // The app type in s[4] must match and the variation segment in s[6] must be empty.
                // A language other than data.lang gives an empty array instead of a 404.
                if (!dec(s[4]).equals(data.appType)) throw new ApiError(404, "unknown app type " + dec(s[4]));
                if (!s[6].isEmpty()) throw new ApiError(404, "unknown api variation " + dec(s[6]));
                return dec(s[5]).equals(data.lang) ? data.navigation() : new JsonArray();
            case "section/layout": {
                route(n >= 5);
                // The segments after the fourth are re-joined with "/" before decoding, so a
                // layout path may span several segments.
                String layoutPath = dec(String.join("/", Arrays.copyOfRange(s, 4, n)));
                return found(data.layout(layoutPath), "no section layout " + layoutPath);
            }
            case "video/schedule": {
                route(n == 6);
                site(s[4]);
                String channel = dec(s[5]), code = q.get("code");
                // code must be present; hasStream decides, and a failed check yields an empty
                // schedule instead of an error.
                if (code == null) throw new ApiError(400, "missing code parameter");
                return data.hasStream(channel, code) ? data.schedule(channel) : new JsonArray();
            }
            case "video/otherLives":
                route(n == 5 && s[4].equals("alhadath"));
                return data.otherLives();
            case "video/liveStream":
                // Requires a trailing slash: the path must end in an empty sixth segment.
                route(n == 6 && s[5].isEmpty());
                site(s[4]);
                return data.streams();
            case "breaking/list":
                route(n == 5);
                site(s[4]);
                return data.breaking();
            case "navarticle/mob":
                route(n == 6 && s[4].equals("alhadath"));
                return dec(s[5]).equals(data.lang) ? data.navArticles() : new JsonArray();
            case "search/kicker", "search/location", "search/tag": {
                // search/{kind}/{site}/{page}/{perPage}/{term...}: the term may span several
                // segments and is re-joined before decoding.
                route(n >= 8);
                get(method);
                site(s[4]);
                String term = dec(String.join("/", Arrays.copyOfRange(s, 7, n)));
                if (term.isBlank()) throw new ApiError(400, "missing " + b);
                List<JsonObject> list = b.equals("kicker") ? ArticleSearch.kicker(data.articles, term)
                    : b.equals("tag") ? ArticleSearch.tag(data.articles, term) : ArticleSearch.location(data.articles, term);
                return page(list, pageNo(s[5]), perPage(s[6]), "/" + data.lang + "/search/" + b + "/" + term, b, "all", term, "");
            }
            default:
                break;
        }
        // article/{site}/{uuid}: here b is the site.
        if (a.equals("article")) { // article/{site}/{uuid}
            route(n == 5);
            site(b);
            return article(dec(s[4]));
        }
        // The remaining shape is search/{site}/{page}/{perPage}/{query...}. Anything else,
        // search/section included, is a 404.
        route(a.equals("search") && !b.equals("section") && n >= 7); // search/section/... is not called by the app
        site(b);
        int pageNumber = pageNo(s[4]), perPage = perPage(s[5]);
        // The POST form takes exactly one query segment. Filters come from the JSON body and the
        // sort from the query string.
        if (method.equals("POST")) { // advanced search: {query} is not encoded=true, so it is one segment
            route(n == 7);
            return advanced(dec(s[6]), q.get("sortColumn"), body, pageNumber, perPage);
        }
        String term = dec(String.join("/", Arrays.copyOfRange(s, 6, n)));
        if (term.isBlank()) throw new ApiError(400, "missing search keyword");
        return page(ArticleSearch.keyword(data.articles, term), pageNumber, perPage, "/" + data.lang + "/search/" + term, "search", "all", term, "");
    }

    /**
     * The app keys its rows (articles, images, dimensions, body components, list items, videos, themes, programmes, streams)
     * by the ids Room generates on insert and links each child to the id its parent got, one row per place the item is
     * shown; so answers carry none of the stub's own ids. A presenter script keeps its id (the app's key for it).
     */
    private static JsonElement withoutRowIds(JsonElement e) {
        // Arrays and objects are walked recursively and primitives are left alone. An object with
        // a "script" member keeps its own id, but its children are still stripped.
        if (e.isJsonArray()) e.getAsJsonArray().forEach(NewsApiServer::withoutRowIds);
        if (e.isJsonObject()) {
            if (!e.getAsJsonObject().has("script")) e.getAsJsonObject().remove("id");
            e.getAsJsonObject().entrySet().forEach(x -> withoutRowIds(x.getValue()));
        }
        return e;
    }

    private static void route(boolean matches) {
        if (!matches) throw new ApiError(404, "no such route");
    }

    private static void get(String method) {
        if (!method.equals("GET")) throw new ApiError(405, "method not allowed");
    }

    private static JsonObject found(JsonObject o, String message) {
        if (o == null) throw new ApiError(404, message);
        return o;
    }

    private void site(String raw) {
        if (!data.sites.contains(dec(raw))) throw new ApiError(404, "unknown site " + dec(raw));
    }

    private JsonObject article(String uuid) {
        return found(data.byUuid(uuid), "no article " + uuid);
    }

    /**
     * Page numbers start at 0. itemsPerPage must be 1 to 100, so "0" or "101" gives 400, as does
     * any non-integer.
     */
    private static int pageNo(String raw) {
        return number(raw, "pageNumber", 0, Integer.MAX_VALUE);
    }

    private static int perPage(String raw) {
        return number(raw, "itemsPerPage", 1, 100);
    }

    private static int number(String raw, String name, int min, int max) {
        try {
            int v = Integer.parseInt(raw);
            if (v >= min && v <= max) return v;
        } catch (NumberFormatException e) {
            // reported below
        }
        throw new ApiError(400, "bad " + name + ": " + raw);
    }

    /** Percent-decodes one raw path or query piece; "+" stays a plus, as in a path. */
    private static String dec(String raw) {
        try {
            // URLDecoder would turn "+" into a space, so it is protected as %2B first: "a+b%20c"
            // decodes to "a+b c". A malformed escape such as "%zz" becomes a 400.
            return URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "bad percent-encoding: " + raw);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        // Pairs without "=", or with an empty name, are skipped. A repeated name keeps its last
        // value.
        if (raw != null) for (String p : raw.split("&")) if (p.indexOf('=') > 0) q.put(dec(p.substring(0, p.indexOf('='))), dec(p.substring(p.indexOf('=') + 1)));
        return q;
    }

    /** The POST search; the body is the app's SearchFilter {daysRange?, contentTypes, sections}. */
    private JsonObject advanced(String query, String sortColumn, String body, int pageNumber, int perPage) {
        // sortColumn is required and must be exactly "relevant" or "creationDate".
        if (sortColumn == null) throw new ApiError(400, "missing sortColumn parameter");
        if (!sortColumn.equals("relevant") && !sortColumn.equals("creationDate")) throw new ApiError(400, "bad sortColumn: " + sortColumn);
        Integer days = null;
        List<String> types = new ArrayList<>(), sections = new ArrayList<>();
        try {
            // A blank body means no filters, and members that are JSON null count as absent.
            // Non-object JSON or wrong member types become a 400.
            JsonObject f = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            if (f.has("daysRange") && !f.get("daysRange").isJsonNull()) days = f.get("daysRange").getAsInt();
            if (f.has("contentTypes") && !f.get("contentTypes").isJsonNull()) f.getAsJsonArray("contentTypes").forEach(e -> types.add(e.getAsString()));
            if (f.has("sections") && !f.get("sections").isJsonNull()) f.getAsJsonArray("sections").forEach(e -> sections.add(e.getAsString()));
        } catch (RuntimeException e) {
            throw new ApiError(400, "bad search filter body");
        }
        // A negative daysRange is rejected; 0 keeps only articles published at or after data.now.
        if (days != null && days < 0) throw new ApiError(400, "bad daysRange: " + days);
        List<JsonObject> hits = ArticleSearch.advanced(data.articles, query, days, types, sections, sortColumn.equals("relevant"), data.now);
        return page(hits, pageNumber, perPage, "/" + data.lang + "/search/" + query, "search", "all", query, "");
    }

    // ---- placeholder media ----

    private static String contentType(String name) {
        // The extension is whatever follows the last dot, so a name without a dot is treated as
        // wholly extension and falls to octet-stream.
        return switch (name.substring(name.lastIndexOf('.') + 1)) {
            case "png" -> "image/png";
            case "mp4" -> "video/mp4";
            case "wav" -> "audio/wav";
            case "m3u8" -> "application/vnd.apple.mpegurl";
            case "pdf" -> "application/pdf";
            default -> "application/octet-stream";
        };
    }

    private static byte[] placeholder(String name) {
        // A name without a dot throws here, and handle answers that with 500.
        String stem = name.substring(0, name.lastIndexOf('.'));
        switch (name.substring(name.lastIndexOf('.') + 1)) {
            case "png":
                return png(name);
            case "wav": { // thirty seconds of 8 kHz 8-bit mono silence (the app counts the audio's time in whole seconds)
                // A 44-byte header plus 240000 data bytes, which is 8000 Hz × 1 byte × 30 s. The
                // fmt chunk is PCM, mono, 8000 Hz, byte rate 8000, block align 1, 8 bits. Unsigned
                // 8-bit PCM is silent at 128.
                ByteBuffer b = ByteBuffer.allocate(44 + 240000).order(ByteOrder.LITTLE_ENDIAN);
                b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 240000).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                    .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                    .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(240000);
                while (b.hasRemaining()) b.put((byte) 128);
                return b.array();
            }
            case "m3u8":
                // A single 10-second segment naming the stem's mp4 with a trailing "-hd" removed:
                // "clip-hd.m3u8" lists "clip.mp4". That entry is relative, so it resolves next to
                // the playlist.
                return ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\n" + stem.replaceAll("-hd$", "")
                    + ".mp4\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.US_ASCII);
            case "pdf":
                return ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                    + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n")
                    .getBytes(StandardCharsets.US_ASCII);
            // Every extension not matched above lands here. The resource is read relative to this
            // class's package, and its bytes are then cached per name in files.
            default: // mp4: one second of 64x64 H.264 video with mono AAC audio (placeholder.mp4, made with ffmpeg)
                try (var in = NewsApiServer.class.getResourceAsStream("placeholder.mp4")) {
                    return in.readAllBytes();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
        }
    }

    /** Stripes in a colour taken from the image's name, shaped by its -WxH ratio suffix (default 16x9). */
    private static byte[] png(String name) {
        // For example, "a-4x3.png" gives k = 60 and a 240×180 image. With no suffix it is 16×9, so
        // k = 15 and the image is 240×135. The longer side is always about 240 px.
        Matcher m = Pattern.compile("-(\\d+)x(\\d+)\\.png$").matcher(name);
        boolean sized = m.find();
        int rw = sized ? Integer.parseInt(m.group(1)) : 16, rh = sized ? Integer.parseInt(m.group(2)) : 9;
        double k = 240.0 / Math.max(rw, rh);
        int w = (int) Math.round(rw * k), h = (int) Math.round(rh * k);
        // The hue comes from the hash of the name without its ratio suffix, masked to 16 bits and
        // scaled to 0..1. The same stem therefore keeps its colour at every ratio.
        float hue = ((sized ? name.substring(0, m.start()) : name.substring(0, name.length() - 4)).hashCode() & 0xffff) / 65535f;
        int c = Color.HSBtoRGB(hue, 0.55f, 0.75f), c2 = Color.HSBtoRGB(hue, 0.35f, 0.9f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // Diagonal bands 20 px wide, alternating between the two shades by the parity of (x + y) /
        // 20.
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, (x + y) / 20 % 2 == 0 ? c : c2);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
