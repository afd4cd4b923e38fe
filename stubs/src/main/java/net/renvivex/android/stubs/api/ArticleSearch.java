// Stand-in for the app's news API server for local runs and tests: keyword, tag, kicker, location and advanced search over the articles.
package net.renvivex.android.stubs.api;

import static net.renvivex.android.stubs.api.NewsData.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

final class ArticleSearch {
    private ArticleSearch() {
    }

    /** Lower case, Arabic diacritics dropped, alef forms unified, spaces collapsed. */
    static String norm(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[\\u064B-\\u0652\\u0640]", "").replaceAll("[أإآ]", "ا")
            .replaceAll("\\s+", " ").trim();
    }

    static boolean same(String a, String b) {
        return norm(a).equals(norm(b));
    }

    private static List<String> words(String query) {
        return Arrays.stream(norm(query).split(" ")).filter(w -> !w.isEmpty()).collect(Collectors.toList());
    }

    private static String bodyText(JsonObject a) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement c : a.getAsJsonArray("body")) {
            sb.append(' ').append(str(c.getAsJsonObject(), "text")).append(' ').append(str(c.getAsJsonObject(), "title"));
            for (JsonElement i : c.getAsJsonObject().getAsJsonArray("list")) sb.append(' ').append(str(i.getAsJsonObject(), "text"));
        }
        return norm(sb.toString());
    }

    /** 0 unless every word occurs; title hits weigh 3, kicker/tag/subtitle hits 2, body hits 1. */
    static int score(JsonObject a, List<String> words) {
        String title = norm(str(a, "title")), sub = norm(str(a, "subtitle")), body = bodyText(a);
        String labels = norm(str(a, "kicker") + " | " + a.getAsJsonArray("tags").asList().stream()
            .map(JsonElement::getAsString).collect(Collectors.joining(" | ")));
        int total = 0;
        for (String w : words) {
            int s = (title.contains(w) ? 3 : 0) + (labels.contains(w) ? 2 : 0) + (sub.contains(w) ? 2 : 0) + (body.contains(w) ? 1 : 0);
            if (s == 0) return 0;
            total += s;
        }
        return total;
    }

    static List<JsonObject> keyword(List<JsonObject> all, String query) {
        List<String> w = words(query);
        return NewsData.newestFirst(all.stream().filter(a -> !w.isEmpty() && score(a, w) > 0).collect(Collectors.toList()));
    }

    static List<JsonObject> tag(List<JsonObject> all, String tag) {
        return NewsData.newestFirst(all.stream().filter(a -> a.getAsJsonArray("tags").asList().stream()
            .anyMatch(t -> same(t.getAsString(), tag))).collect(Collectors.toList()));
    }

    static List<JsonObject> kicker(List<JsonObject> all, String kicker) {
        return NewsData.newestFirst(all.stream().filter(a -> same(str(a, "kicker"), kicker)).collect(Collectors.toList()));
    }

    /** A location is named by its uuid or its name. */
    static List<JsonObject> location(List<JsonObject> all, String location) {
        return NewsData.newestFirst(all.stream().filter(a -> a.getAsJsonArray("locations").asList().stream().anyMatch(l ->
            same(str(l.getAsJsonObject(), "uuid"), location) || same(str(l.getAsJsonObject(), "name"), location)))
            .collect(Collectors.toList()));
    }

    /**
     * The POST search: a blank query matches everything; filter daysRange (published within that many days), contentTypes
     * (article type news/view/video) and sections (article in any of those section paths); sort "relevant" (score, then newest)
     * or "creationDate" (newest first).
     */
    static List<JsonObject> advanced(List<JsonObject> all, String query, Integer daysRange, List<String> types, List<String> sections,
                                     boolean relevant, Instant now) {
        List<String> w = words(query);
        long since = daysRange == null ? Long.MIN_VALUE : now.minus(Duration.ofDays(daysRange)).toEpochMilli();
        Set<String> typeSet = types.stream().map(t -> t.toLowerCase(Locale.ROOT)).collect(Collectors.toCollection(HashSet::new));
        List<JsonObject> hits = NewsData.newestFirst(all.stream()
            .filter(a -> w.isEmpty() || score(a, w) > 0)
            .filter(a -> NewsData.time(a) >= since)
            .filter(a -> typeSet.isEmpty() || typeSet.contains(str(a, "type")))
            .filter(a -> sections.isEmpty() || a.getAsJsonArray("sections").asList().stream().anyMatch(s -> sections.contains(s.getAsString())))
            .collect(Collectors.toList()));
        if (relevant && !w.isEmpty()) hits.sort(Comparator.comparingInt((JsonObject a) -> score(a, w)).reversed());
        return hits;
    }
}
