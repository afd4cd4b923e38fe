// Stand-in for the app's news API server for local runs and tests: loads the JSON data and builds the app's JSON shapes from it.
package net.renvivex.android.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class NewsData {
    /** The app parses dates with joda DateTime(String) and SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX"). */
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final String[] COMPONENT_STRINGS = {"type", "articleType", "embedType", "layout", "style", "uuid", "title",
        "subTitle", "kickerTitle", "url", "shortUrl", "htmlText", "text", "description", "status", "source", "sourceRef",
        "adTypeMobileAndroid", "adTypeTabletAndroid"};

    final Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
    final Set<String> media = ConcurrentHashMap.newKeySet(), sites = new HashSet<>();
    final List<JsonObject> articles = new ArrayList<>();
    final String lang, appType;
    private final String base, web;
    private final JsonObject palette, catalog;
    private final Map<String, JsonObject> sectionData = new LinkedHashMap<>(), sections = new LinkedHashMap<>();
    private final Map<String, JsonObject> authors = new HashMap<>(), locations = new HashMap<>(), scripts = new HashMap<>();
    private final Map<String, JsonArray> programs = new HashMap<>();
    private final JsonArray streams = new JsonArray(), breaking = new JsonArray(), navPaths;
    private long ids = 1;

    NewsData(String base) {
        this.base = base;
        JsonObject s = load("sections.json").getAsJsonObject();
        catalog = load("catalog.json").getAsJsonObject();
        lang = str(s, "lang", "ar");
        appType = str(s, "appType", "alhadath");
        web = str(s, "web");
        palette = s.getAsJsonObject("themes");
        navPaths = s.getAsJsonArray("navArticles");
        s.getAsJsonArray("sites").forEach(e -> sites.add(e.getAsString()));
        s.getAsJsonArray("sections").forEach(e -> addSection(e.getAsJsonObject(), null));
        catalog.getAsJsonArray("authors").forEach(e -> authors.put(str(e.getAsJsonObject(), "uuid"), e.getAsJsonObject()));
        catalog.getAsJsonArray("locations").forEach(e -> locations.put(str(e.getAsJsonObject(), "uuid"), e.getAsJsonObject()));
        JsonArray data = load("articles.json").getAsJsonArray();
        data.forEach(e -> articles.add(article(e.getAsJsonObject())));
        for (int i = 0; i < data.size(); i++) { // bodies second: a related-article paragraph copies another article
            JsonObject a = articles.get(i);
            JsonArray body = body(data.get(i).getAsJsonObject().getAsJsonArray("body"), a.get("id").getAsLong());
            a.add("body", body);
            a.addProperty("hasBody", !body.isEmpty());
            if (!body.isEmpty()) a.add("audioSpeech", audio(a, "-speech"));
        }
        loadLive();
    }

    private static JsonElement load(String name) {
        try (Reader r = new InputStreamReader(NewsData.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A JSON object from key, value pairs; a null value is written as JSON null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        return str(o, key, "");
    }

    static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    static boolean flag(JsonObject a, String key) {
        return a.get(key).getAsBoolean();
    }

    static long time(JsonObject article) {
        return Long.parseLong(article.get("publishedDateLong").getAsString());
    }

    static List<JsonObject> newestFirst(List<JsonObject> list) {
        return list.stream().sorted(Comparator.comparingLong(NewsData::time).reversed()).collect(Collectors.toList());
    }

    /** A copy for lists: without body and hasBody false; the full article comes from the uuid and url lookups. */
    static JsonObject brief(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.add("body", new JsonArray());
        o.addProperty("hasBody", false);
        return o;
    }

    static JsonArray briefs(List<JsonObject> list, int limit) {
        JsonArray out = new JsonArray();
        list.stream().limit(limit).forEach(a -> out.add(brief(a)));
        return out;
    }

    /** The app's Articles wrapper around one page (pageNumber counts from 0) of a list. */
    static JsonObject page(List<JsonObject> all, int page, int perPage, String screenName, String scode, String contentType,
                           String title, String color) {
        JsonArray items = briefs(all.stream().skip((long) page * perPage).collect(Collectors.toList()), perPage);
        return obj("screenName", screenName, "scode", scode, "contentType", contentType, "title", title, "color", color,
            "itemsPerPage", perPage, "totalNoOfItems", all.size(), "pageNumber", page, "items", items);
    }

    private Instant ago(JsonElement hours) {
        return now.minusSeconds(hours == null ? 0 : Math.round(hours.getAsDouble() * 3600));
    }

    /** Registers a placeholder file the server will serve and returns its URL on the server's own address. */
    private String file(String name) {
        media.add(name);
        if (name.endsWith(".m3u8")) media.add(name.replaceAll("(-hd)?\\.m3u8$", ".mp4"));
        return base + "media/" + name;
    }

    private static String rgb(String hex) {
        int c = Integer.parseInt(hex.substring(1), 16);
        return (c >> 16 & 255) + "," + (c >> 8 & 255) + "," + (c & 255);
    }

    // ---- sections ----

    private void addSection(JsonObject d, JsonObject parent) {
        String path = str(d, "path"), title = str(d, "title"), img = str(d, "img", null);
        String color = str(d, "color", str(parent, "color", "#C8102E")), layout = str(d, "layout", str(parent, "layout"));
        sections.put(path, obj("path", path, "endpoint", "feeds/v1/section/layout/" + layout + path,
            "parentSectionId", parent == null ? null : str(parent, "path"), "layout", layout,
            "category", path.split("/").length > 2 ? path.split("/")[2] : "", "screenName", path,
            "viewType", str(d, "viewType", "section"), "contentType", str(d, "contentType", str(parent, "contentType", "news")),
            "title", title, "color", color, "colorRGB", rgb(color), "nightColorRGB", rgb(color), "grouped", d.has("sections"),
            "showOnWatch", d.has("showOnWatch") && flag(d, "showOnWatch"),
            "showInNavigation", !d.has("showInNavigation") || flag(d, "showInNavigation"),
            "showInSectionTabs", !d.has("showInSectionTabs") || flag(d, "showInSectionTabs"),
            "gaSection", parent == null ? title : str(parent, "title"), "gaSubSection", parent == null ? "" : title,
            "imgUrl", img == null ? null : file(img + "-16x9.png"), "imgUrlT", img == null ? null : file(img + "-4x3.png"),
            "themes", themes(color), "sections", new JsonArray(), "components", new JsonArray()));
        sectionData.put(path, d);
        if (d.has("sections")) d.getAsJsonArray("sections").forEach(e -> addSection(e.getAsJsonObject(), d));
    }

    private JsonObject themes(String color) {
        JsonObject t = new JsonObject();
        for (String name : new String[] {"night", "light", "coverage"}) {
            String[] c = new String[5];
            for (int i = 0; i < 5; i++) c[i] = palette.getAsJsonArray(name).get(i).getAsString().replace("$", color);
            t.add(name, obj("id", ids++, "sectionId", null, "mainSectionId", null, "sectionComponentId", null, "name", name,
                "section", c[0], "kicker1", c[1], "kicker2", c[2], "kicker3", c[3], "hyperlink", c[4]));
        }
        return t;
    }

    JsonObject section(String path) {
        return sections.get(path);
    }

    private JsonObject withSubsections(JsonObject s) {
        JsonObject o = s.deepCopy();
        JsonArray subs = new JsonArray();
        for (JsonObject sub : sections.values()) if (str(s, "path").equals(str(sub, "parentSectionId", null))) subs.add(sub.deepCopy());
        o.add("sections", subs);
        return o;
    }

    /** The navigation tree: top-level sections with their subsections, no components. */
    JsonArray navigation() {
        JsonArray out = new JsonArray();
        sections.values().stream().filter(s -> s.get("parentSectionId").isJsonNull()).forEach(s -> out.add(withSubsections(s)));
        return out;
    }

    /** The section whose layout + path equals layoutPath, with its components filled from the data; null if none. */
    JsonObject layout(String layoutPath) {
        for (JsonObject s : sections.values()) {
            if (!layoutPath.equals(str(s, "layout") + str(s, "path"))) continue;
            JsonObject o = withSubsections(s);
            JsonArray data = sectionData.get(str(s, "path")).getAsJsonArray("components"), comps = new JsonArray();
            if (data == null) data = JsonParser.parseString("[{'code':'hero_01','n':1},{'code':'listing_01','n':10}]").getAsJsonArray();
            for (int i = 0; i < data.size(); i++) comps.add(component(s, data.get(i).getAsJsonObject(), i + 1));
            o.add("components", comps);
            return o;
        }
        return null;
    }

    /** A layout component; "from" says how its articles are picked from its path's section (default: newest first). */
    private JsonObject component(JsonObject sec, JsonObject d, int order) {
        String secPath = str(sec, "path"), path = str(d, "path", secPath), code = str(d, "code");
        String from = str(d, "from", "latest"), uuid = secPath.substring(1).replace('/', '-') + "-" + order;
        List<JsonObject> in = inSection(path);
        long since = now.minus(Duration.ofDays(from.equals("day") ? 1 : 7)).toEpochMilli();
        Predicate<JsonObject> keep = switch (from) {
            case "none", "programs" -> a -> false;
            case "editorsChoice" -> a -> flag(a, "isEditorsChoice");
            case "trending" -> a -> flag(a, "isTrending");
            case "video", "view" -> a -> from.equals(str(a, "type"));
            case "day", "week" -> a -> time(a) >= since;
            default -> a -> true;
        };
        List<JsonObject> pick = (from.equals("editorsChoice") ? articles : in).stream().filter(keep).collect(Collectors.toList());
        JsonArray progs = new JsonArray();
        if (from.equals("programs")) schedule(str(d, "channel")).forEach(p -> {
            p.getAsJsonObject().addProperty("sectionComponentId", uuid);
            progs.add(p);
        });
        boolean ad = code.startsWith("ads_");
        String title = str(d, "title", str(sections.getOrDefault(path, sec), "title"));
        return obj("uuid", uuid, "sectionId", secPath, "sectionComponentId", null, "path", path, "title", title, "code", code,
            "orderType", from, "order", order, "adTypeMobileAndroid", ad ? "mpu" : null, "adTypeTabletAndroid", ad ? "leaderboard" : null,
            "adUnit", ad ? "/alhadath" + secPath : null, "imgUrl", null, "imgUrlT", null,
            "articles", briefs(from.equals("position") ? pick : newestFirst(pick), d.has("n") ? d.get("n").getAsInt() : 0),
            "programs", progs, "subComponents", new JsonArray(), "themes", sec.get("themes").deepCopy(),
            "gaSection", str(sec, "gaSection"), "gaSubSection", title, "screenName", secPath);
    }

    // ---- articles ----

    /** An Image with its four ratio variants; owner names the field (articleId, videoId, ...) that ownerId goes in. */
    private JsonObject image(String name, String title, String owner, Object ownerId) {
        long id = ids++;
        JsonArray dims = new JsonArray();
        for (String r : new String[] {"16x9", "1x1", "4x3", "3x4"}) {
            dims.add(obj("id", ids++, "imageId", id, "ratio", r, "url", file(name + "-" + r + ".png")));
        }
        JsonObject o = obj("id", id, "articleId", null, "programId", null, "sourceUuid", null, "videoId", null,
            "articleComponentId", null, "url", file(name + ".png"), "title", title, "imageUrls", dims);
        if (owner != null) o.add(owner, obj("v", ownerId).get("v"));
        return o;
    }

    private JsonObject video(String name, String title, long duration, long articleId) {
        long id = ids++;
        return obj("id", id, "articleId", articleId, "url", file(name + ".mp4"), "stereoUrl", file(name + "-stereo.mp4"),
            "teaserUrl", file(name + "-teaser.mp4"), "title", title, "duration", duration, "image", image(name, title, "videoId", id));
    }

    private JsonObject audio(JsonObject a, String suffix) {
        String uuid = str(a, "uuid");
        return obj("uuid", uuid + suffix, "articleId", a.get("id"), "title", str(a, "title"), "fileUrl", file(uuid + suffix + ".wav"));
    }

    private JsonObject article(JsonObject d) {
        String uuid = str(d, "uuid"), title = str(d, "title");
        long id = Long.parseLong(uuid.replaceAll("\\D", ""));
        JsonObject sec = sections.get(str(d, "section"));
        if (sec == null) throw new IllegalStateException("article " + uuid + " names an unknown section");
        String path = str(sec, "path");
        Instant pub = ago(d.get("h")), upd = d.has("uh") ? ago(d.get("uh")) : pub;
        Set<String> flags = new HashSet<>();
        if (d.has("flags")) d.getAsJsonArray("flags").forEach(e -> flags.add(e.getAsString()));
        JsonArray secs = new JsonArray(), images = new JsonArray(), locs = new JsonArray(), srcs = new JsonArray();
        for (JsonObject s = sec; s != null; s = sections.get(str(s, "parentSectionId"))) secs.add(str(s, "path"));
        if (d.has("images")) d.getAsJsonArray("images").forEach(e -> images.add(image(e.getAsString(), title, "articleId", id)));
        if (d.has("locations")) d.getAsJsonArray("locations").forEach(e -> locs.add(locations.get(e.getAsString()).deepCopy()));
        if (d.has("authors")) d.getAsJsonArray("authors").forEach(e -> srcs.add(source(authors.get(e.getAsString()))));
        JsonObject v = d.getAsJsonObject("video");
        JsonObject a = obj("id", id, "uuid", uuid, "sectionComponentId", null, "path", path, "type", str(d, "type", "news"),
            "layout", str(d, "layout", "standard"), "gaSection", str(sec, "gaSection"), "gaSubSection", str(sec, "gaSubSection"),
            "sections", secs, "screenName", path + "/" + uuid, "sectionClr", str(sec, "color"), "title", title,
            "subtitle", str(d, "subtitle"), "kicker", str(d, "kicker"), "canonicalUrl", web + path + "/" + uuid,
            "shortUrl", web + "/s/" + id, "caption", title, "youtubeId", str(d, "youtubeId"),
            "isTrending", flags.contains("trending"), "isFactCheck", flags.contains("factCheck"), "isBreaking", flags.contains("breaking"),
            "isLive", flags.contains("live"), "isEditorsChoice", flags.contains("editorsChoice"), "isSaved", false,
            "updatedDate", ISO.format(upd), "publishedDate", ISO.format(pub), "publishedDateLong", String.valueOf(pub.toEpochMilli()),
            "updatedDateLong", String.valueOf(upd.toEpochMilli()), "overViewTitle", "", "overViewDesc", "", "adUnit", "/alhadath" + path,
            "showInNavigation", false, "hasBody", false, "editorsChoice", flags.contains("editorsChoice"),
            "mainSection", obj("path", path, "title", str(sec, "title"), "color", str(sec, "color"),
                "colorRGB", str(sec, "colorRGB"), "theme", "light", "themes", sec.get("themes").deepCopy(), "articleComponentId", null),
            "images", images, "video", v == null ? null : video(str(v, "file", uuid), title, v.get("duration").getAsLong(), id),
            "audio", null, "audioSpeech", null, "locations", locs, "sources", srcs, "body", new JsonArray(),
            "tags", d.has("tags") ? d.getAsJsonArray("tags").deepCopy() : new JsonArray());
        if (flags.contains("audio")) a.add("audio", audio(a, "-audio"));
        return a;
    }

    private JsonObject source(JsonObject author) {
        String uuid = str(author, "uuid"), name = str(author, "name"), img = str(author, "image", uuid);
        return obj("uuid", uuid, "name", name, "description", str(author, "description"),
            "image_url", file(img + "-1x1.png"), "image", image(img, name, "sourceUuid", uuid));
    }

    private JsonArray body(JsonArray data, long articleId) {
        JsonArray out = new JsonArray();
        if (data != null) for (JsonElement e : data) {
            JsonObject c = e.getAsJsonObject(), o = obj("id", ids++, "articleId", articleId);
            long id = o.get("id").getAsLong();
            for (String k : COMPONENT_STRINGS) o.addProperty(k, str(c, k, ""));
            o.addProperty("order", out.size() + 1);
            o.addProperty("duration", c.has("duration") ? c.get("duration").getAsLong() : 0L);
            o.add("mainSection", null);
            JsonArray images = new JsonArray(), list = new JsonArray();
            String title = str(c, "title");
            if (c.has("images")) c.getAsJsonArray("images").forEach(i -> images.add(image(i.getAsString(), title, "articleComponentId", id)));
            if (c.has("video")) {
                o.addProperty("url", file(str(c, "video") + ".mp4"));
                if (images.isEmpty()) images.add(image(str(c, "video"), title, "articleComponentId", id));
            }
            if (c.has("file")) o.addProperty("url", file(str(c, "file")));
            if (c.has("article")) { // a related-article paragraph: filled from the article it names
                JsonObject t = byUuid(str(c, "article"));
                if (t == null) throw new IllegalStateException("unknown related article " + str(c, "article"));
                JsonElement tv = t.get("video");
                for (String[] k : new String[][] {{"uuid", "uuid"}, {"title", "title"}, {"kickerTitle", "kicker"},
                    {"description", "subtitle"}, {"shortUrl", "shortUrl"}}) o.addProperty(k[0], str(t, k[1], ""));
                o.addProperty("url", tv.isJsonNull() ? "" : str(tv.getAsJsonObject(), "url"));
                o.add("mainSection", t.get("mainSection").deepCopy());
                t.getAsJsonArray("images").forEach(i -> images.add(image(str(i.getAsJsonObject(), "url")
                    .replaceAll(".*/|\\.png$", ""), str(t, "title"), "articleComponentId", id)));
            }
            if (c.has("list")) for (JsonElement i : c.getAsJsonArray("list")) {
                JsonObject item = i.isJsonObject() ? i.getAsJsonObject() : obj("text", i.getAsString());
                list.add(obj("id", ids++, "articleComponentId", id, "text", str(item, "text"), "url", str(item, "url"),
                    "order", list.size() + 1));
            }
            // the app stores `image` along with `images` (ArticleDao.insert): a lone picture comes as `image`, several as `images`
            o.add("image", images.size() == 1 ? images.remove(0) : null);
            o.add("images", images);
            o.add("list", list);
            out.add(o);
        }
        return out;
    }

    List<JsonObject> filter(Predicate<JsonObject> p) {
        return articles.stream().filter(p).collect(Collectors.toList());
    }

    /** The programme at [path] (the stub gives every programme the video articles as its episodes). */
    JsonObject programme(String path) {
        for (JsonArray list : programs.values())
            for (JsonElement e : list) if (str(e.getAsJsonObject(), "path").equals(path)) return e.getAsJsonObject();
        return null;
    }

    /** Articles of a section or its subsections, in data (editorial) order; a section marked "all" holds them all. */
    List<JsonObject> inSection(String path) {
        JsonObject d = sectionData.get(path);
        if (d != null && d.has("all") && flag(d, "all")) return new ArrayList<>(articles);
        return filter(a -> a.getAsJsonArray("sections").contains(new JsonPrimitive(path)));
    }

    JsonObject byUuid(String uuid) {
        return articles.stream().filter(a -> str(a, "uuid").equals(uuid)).findFirst().orElse(null);
    }

    /** Matches a canonical or short URL, or just its path (any host, query and trailing slash ignored). */
    JsonObject byUrl(String url) {
        String want = urlPath(url);
        return articles.stream().filter(a -> want.equals(urlPath(str(a, "canonicalUrl"))) || want.equals(urlPath(str(a, "shortUrl"))))
            .findFirst().orElse(null);
    }

    private static String urlPath(String url) {
        String p = url.trim().replaceFirst("^[a-zA-Z]+://[^/]*", "").replaceFirst("[?#].*$", "");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    JsonObject author(String uuid) {
        return authors.get(uuid);
    }

    /** Other articles sharing tags (2 points each), locations (1 each) or the main section (1), best first. */
    List<JsonObject> related(JsonObject art) {
        Map<JsonObject, Integer> score = new HashMap<>();
        for (JsonObject o : articles) {
            int sc = art.get("path").equals(o.get("path")) ? 1 : 0;
            for (JsonElement t : o.getAsJsonArray("tags")) if (art.getAsJsonArray("tags").contains(t)) sc += 2;
            for (JsonElement l : o.getAsJsonArray("locations")) if (art.getAsJsonArray("locations").contains(l)) sc += 1;
            if (o != art && sc > 0) score.put(o, sc);
        }
        List<JsonObject> out = newestFirst(new ArrayList<>(score.keySet()));
        out.sort((x, y) -> score.get(y) - score.get(x));
        return out;
    }

    /** The newest trending articles, then the newest others. */
    List<JsonObject> beforeYouGo() {
        List<JsonObject> list = newestFirst(filter(a -> flag(a, "isTrending")));
        newestFirst(filter(a -> !flag(a, "isTrending"))).forEach(list::add);
        return list;
    }

    JsonArray navArticles() {
        JsonArray out = new JsonArray();
        for (JsonElement p : navPaths) {
            List<JsonObject> list = newestFirst(inSection(p.getAsString()));
            if (list.isEmpty()) continue;
            JsonObject a = brief(list.get(0));
            a.addProperty("showInNavigation", true);
            out.add(obj("path", p, "article", a));
        }
        return out;
    }

    // ---- breaking, live, programmes, presenter ----

    private void loadLive() {
        List<JsonObject> items = new ArrayList<>();
        catalog.getAsJsonArray("breaking").forEach(e -> items.add(obj("uuid", str(e.getAsJsonObject(), "uuid"),
            "text", str(e.getAsJsonObject(), "text"), "date", ISO.format(now.minusSeconds(e.getAsJsonObject().get("min").getAsLong() * 60)))));
        filter(a -> flag(a, "isBreaking")).forEach(a -> items.add(obj("uuid", a.get("uuid"), "text", a.get("title"), "date", a.get("publishedDate"))));
        items.sort(Comparator.comparing((JsonObject b) -> str(b, "date")).reversed());
        items.forEach(breaking::add);
        for (JsonElement e : catalog.getAsJsonArray("streams")) {
            JsonObject d = e.getAsJsonObject();
            String f = str(d, "file"), channel = str(d, "channel");
            streams.add(obj("id", streams.size() + 1, "title", str(d, "title"), "channel", channel, "image", file(f + "-16x9.png"),
                "image1x1", file(f + "-1x1.png"), "url", file(f + ".m3u8"), "urlHD", file(f + "-hd.m3u8"), "code", str(d, "code"),
                "screenName", "/" + lang + "/live/" + channel, "eventCategory", (str(d, "code").endsWith("-radio") ? "audio-" : "video-") + channel, "gaSection", "live",
                "gaSubSection", str(d, "code").endsWith("-radio") ? "audio" : "video", // how the app tells a channel's two streams apart
                "imageDark", file(f + "-dark.png"), "imageLight", file(f + "-light.png")));
        }
        for (Map.Entry<String, JsonElement> ch : catalog.getAsJsonObject("schedule").entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonElement e : ch.getValue().getAsJsonArray()) {
                JsonArray p = e.getAsJsonArray();
                long id = ids++;
                String title = p.get(0).getAsString(), path = "/" + lang + "/video/programs/" + p.get(3).getAsString();
                list.add(obj("id", id, "sectionComponentId", null, "channel", ch.getKey(), "path", path, "title", title,
                    "description", p.get(1), "endpoint", "", "gaSection", "programs", "gaSubSection", title, "mainScreen", "",
                    "screenName", path, "image", image(p.get(3).getAsString(), title, "programId", id), "minutes", p.get(2)));
            }
            programs.put(ch.getKey(), list);
        }
        for (Map.Entry<String, JsonElement> site : catalog.getAsJsonObject("scripts").entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonElement e : site.getValue().getAsJsonObject().getAsJsonArray("list")) {
                JsonObject s = e.getAsJsonObject();
                list.add(obj("id", s.get("id"), "title", s.get("title"), "script", s.get("script"),
                    "lastUpdate", ISO.format(now.minus(Duration.ofDays(s.get("days").getAsLong()))),
                    "intro", video("presenter-intro", "intro", 5, 0), "outro", video("presenter-outro", "outro", 5, 0),
                    "watermark", image("presenter-watermark", "watermark", null, null)));
            }
            scripts.put(site.getKey(), obj("enabled", site.getValue().getAsJsonObject().get("enabled"), "list", list));
        }
    }

    JsonArray breaking() {
        return breaking.deepCopy();
    }

    JsonArray streams() {
        return streams.deepCopy();
    }

    /** The video channels among the live streams, in the OtherLive shape. */
    JsonArray otherLives() {
        JsonArray out = new JsonArray();
        for (JsonElement e : streams) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "code").contains("video")) out.add(obj("code", s.get("code"), "channel", s.get("channel"),
                "imageLight", s.get("imageLight"), "imageDark", s.get("imageDark"), "title", s.get("title"), "url", s.get("url")));
        }
        return out;
    }

    boolean hasStream(String channel, String code) {
        return streams.asList().stream().anyMatch(e -> str(e.getAsJsonObject(), "channel").equals(channel)
            && str(e.getAsJsonObject(), "code").equals(code));
    }

    /** A channel's programmes back to back from two hours before the current hour; live = on air now. */
    JsonArray schedule(String channel) {
        JsonArray out = new JsonArray();
        Instant clock = Instant.now(), t = clock.truncatedTo(ChronoUnit.HOURS).minus(Duration.ofHours(2));
        boolean afterLive = false;
        for (JsonElement e : programs.getOrDefault(channel, new JsonArray())) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            Instant end = t.plus(Duration.ofMinutes(o.remove("minutes").getAsLong()));
            boolean live = !clock.isBefore(t) && clock.isBefore(end);
            o.addProperty("startTime", ISO.format(t));
            o.addProperty("endTime", ISO.format(end));
            o.addProperty("timingName", live ? "الآن" : afterLive ? "التالي" : "");
            o.addProperty("live", live);
            out.add(o);
            afterLive = live;
            t = end;
        }
        return out;
    }

    JsonObject scripts(String site) {
        JsonObject s = scripts.get(site);
        return s == null ? null : s.deepCopy();
    }
}
