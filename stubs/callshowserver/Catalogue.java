// Stand-in of the call-show app's API server: its catalogue (video and ringtone categories and
// items, the recommended feed, the bottom menu, the app config), read from catalogue.json.
package callshowserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The data file is looked for in this order: the file named by the system property
 * "callshow.catalogue", the class-path resource /callshowserver/catalogue.json, the file
 * stubs/callshowserver/catalogue.json under the working directory.
 */
final class Catalogue {
    static final String RESOURCE = "/callshowserver/catalogue.json";
    static final String SOURCE_FILE = "stubs/callshowserver/catalogue.json";

    final JsonObject config;
    final JsonArray bottomMenu;
    final JsonArray videoMenu;
    final JsonArray ringtoneMenu;
    final String defaultAvatar;
    final String defaultNickname;
    private final List<JsonObject> videos;
    private final List<JsonObject> ringtones;
    /** Every "/media/..." path the catalogue names: the only media files served. */
    private final Set<String> mediaPaths = new HashSet<>();

    private Catalogue(JsonObject root) {
        config = root.getAsJsonObject("config");
        bottomMenu = root.getAsJsonArray("bottomMenu");
        videoMenu = root.getAsJsonArray("videoMenu");
        ringtoneMenu = root.getAsJsonArray("ringtoneMenu");
        videos = objects(root.getAsJsonArray("videos"));
        ringtones = objects(root.getAsJsonArray("ringtones"));
        defaultAvatar = root.get("defaultAvatar").getAsString();
        defaultNickname = root.get("defaultNickname").getAsString();
        collectMedia(root);
    }

    static Catalogue load() throws IOException {
        String file = System.getProperty("callshow.catalogue");
        if (file != null) {
            return read(Files.newInputStream(Paths.get(file)));
        }
        InputStream in = Catalogue.class.getResourceAsStream(RESOURCE);
        if (in != null) {
            return read(in);
        }
        Path source = Paths.get(SOURCE_FILE);
        if (Files.exists(source)) {
            return read(Files.newInputStream(source));
        }
        throw new IOException("catalogue not found: neither class-path resource " + RESOURCE
                + " nor " + source.toAbsolutePath());
    }

    private static Catalogue read(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Catalogue(new JsonParser().parse(reader).getAsJsonObject());
        }
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return Collections.unmodifiableList(list);
    }

    private void collectMedia(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                collectMedia(m.getValue());
            }
        } else if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                collectMedia(c);
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()
                && e.getAsString().startsWith("/media/")) {
            mediaPaths.add(e.getAsString());
        }
    }

    boolean isMedia(String path) {
        return mediaPaths.contains(path);
    }

    /** Videos of one category, in catalogue order. */
    List<JsonObject> videosOf(long categoryId) {
        return byCategory(videos, categoryId);
    }

    /** The recommended feed: the videos flagged "recommend", in catalogue order. */
    List<JsonObject> recommended() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos) {
            if (v.has("recommend") && v.get("recommend").getAsBoolean()) {
                list.add(v);
            }
        }
        return list;
    }

    List<JsonObject> ringtonesOf(long categoryId) {
        return byCategory(ringtones, categoryId);
    }

    private static List<JsonObject> byCategory(List<JsonObject> items, long categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : items) {
            if (v.get("categoryId").getAsLong() == categoryId) {
                list.add(v);
            }
        }
        return list;
    }

    /** Page pageNo (1-based) of pageSize items; past the end an empty list. */
    static <T> List<T> page(List<T> items, int pageNo, int pageSize) {
        long from = (long) (pageNo - 1) * pageSize;
        if (from >= items.size()) {
            return Collections.emptyList();
        }
        int to = (int) Math.min(items.size(), from + pageSize);
        return items.subList((int) from, to);
    }
}
