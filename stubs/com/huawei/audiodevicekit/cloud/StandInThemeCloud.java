// Stand-in for the audio cloud's theme market (the operation service's resource query, not to be had
// here): an HTTP handler that answers GET /audiocloud/operation-service/v2/resources?type=...&name=...
// &limit=... from the themes it stores, and serves the packages it builds from them under
// /audiocloud/operation-service/files/. Per type: "public" one resource whose attachment
// theme_config.json lists every theme (id, support, version, priority, available) and the default
// theme per model (default_show); "preview" one resource per theme, its attachment <id>.zip (config.json
// with name, description, size and image names, language.json, the small and large preview images);
// "full" the resource named <id>_full, its attachment <id>_full.zip (config.json). Each attachment
// carries the SHA-256 of its bytes; images are plain placeholders (one solid square). The neck courses'
// types (putCourse) answer their resources, each with its files under files/courses/<id>/; other types are
// answered with no data. A query with a spotId and no type (the help pages' operation spot) answers the
// activities stored at that spot (effective 1: running now, 2: ended), each with its picture (label activityImage,
// under files/activities/) and its data (activityData: articleUrl, a help-cloud article page on this address).
// Guarded by a token stand-in (guardedBy), the resource query answers only a request that carries a token it
// issued. The caller mounts handle() on a server and hands in its base URL.
package com.huawei.audiodevicekit.cloud;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class StandInThemeCloud {
    public static final String PREFIX = "/audiocloud/operation-service/";

    private static final String RESOURCES = PREFIX + "v2/resources";

    private static final String FILES = PREFIX + "files/";

    private final String baseUrl;

    // Themes by id: {name, description, model ids it supports, version, priority, colour}.
    private final Map<String, JSONObject> themes = new LinkedHashMap<>();

    // The default theme per model id (default_show).
    private final Map<String, String> defaults = new LinkedHashMap<>();

    public StandInThemeCloud(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Stores a theme for the given model ids (an empty list: every model); a higher priority is listed first. */
    public synchronized void putTheme(String id, String name, String description, List<String> models, int version,
        int priority) {
        try {
            themes.put(id, new JSONObject().put("name", name).put("description", description)
                .put("support", new JSONArray(models)).put("version", version).put("priority", priority));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The theme a model shows by default. */
    public synchronized void setDefault(String modelId, String themeId) {
        defaults.put(modelId, themeId);
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json";
        int status = 200;
        try {
            if (path.startsWith(FILES)) {
                body = file(path.substring(FILES.length()));
                type = "application/octet-stream";
            } else if (RESOURCES.equals(path) && guard != null && !guard.accepts(exchange)) {
                body = null;
                status = 401;
            } else if (RESOURCES.equals(path) && "GET".equals(exchange.getRequestMethod())) {
                Map<String, String> query = StandInNpsCloud.query(exchange.getRequestURI().getRawQuery());
                body = !query.containsKey("type") ? activities(query).toString().getBytes(StandardCharsets.UTF_8)
                    : resources(query.get("type"), query.get("name"), query.get("limit")).toString()
                    .getBytes(StandardCharsets.UTF_8);
            } else {
                body = null;
            }
        } catch (JSONException e) {
            body = null;
            status = 500;
        }
        if (body == null) {
            status = status == 200 ? 404 : status;
            body = new byte[0];
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JSONObject resources(String type, String name, String limit) throws JSONException, IOException {
        JSONArray data = new JSONArray();
        int max = limit == null ? Integer.MAX_VALUE : Integer.parseInt(limit);
        if ("public".equals(type)) {
            data.put(resource("public", 1, "theme_config.json"));
        } else if ("preview".equals(type)) {
            for (Map.Entry<String, JSONObject> theme : themes.entrySet()) {
                if (data.length() < max) {
                    data.put(resource(theme.getKey(), theme.getValue().getInt("version"), theme.getKey() + ".zip"));
                }
            }
        } else if ("full".equals(type) && name != null && name.endsWith("_full")
            && themes.containsKey(name.substring(0, name.length() - 5))) {
            data.put(resource(name, themes.get(name.substring(0, name.length() - 5)).getInt("version"), name + ".zip"));
        } else {
            courseResources(type, data);
        }
        return new JSONObject().put("code", "0").put("message", "success").put("data", data);
    }

    private JSONObject resource(String name, int version, String fileName) throws JSONException, IOException {
        JSONObject attachment = new JSONObject().put("name", fileName).put("type", "file")
            .put("hash", sha256(file(fileName))).put("downloadUrl", baseUrl + FILES + fileName);
        return new JSONObject().put("name", name).put("version", version).put("status", 1)
            .put("attachments", new JSONArray().put(attachment));
    }

    /** The package of the given name, built from the stored themes; null if there is none. */
    private synchronized byte[] file(String fileName) throws JSONException, IOException {
        if (activityFiles.containsKey(fileName)) {
            return activityFiles.get(fileName);
        }
        if (courseFiles.containsKey(fileName)) {
            return courseFiles.get(fileName);
        }
        if ("theme_config.json".equals(fileName)) {
            JSONArray list = new JSONArray();
            for (Map.Entry<String, JSONObject> theme : themes.entrySet()) {
                JSONObject value = theme.getValue();
                list.put(new JSONObject().put("id", theme.getKey()).put("support", value.getJSONArray("support"))
                    .put("version", value.getInt("version")).put("priority", value.getInt("priority"))
                    .put("available", true));
            }
            return new JSONObject().put("theme_list", list).put("default_show", new JSONObject(defaults)).toString()
                .getBytes(StandardCharsets.UTF_8);
        }
        boolean full = fileName.endsWith("_full.zip");
        String id = fileName.endsWith(".zip") ? fileName.substring(0, fileName.length() - (full ? 9 : 4)) : "";
        JSONObject theme = themes.get(id);
        if (theme == null) {
            return null;
        }
        Map<String, byte[]> entries = new LinkedHashMap<>();
        JSONObject config = new JSONObject().put("id", id).put("version", theme.getInt("version"))
            .put("name", theme.getString("name")).put("description", theme.getString("description"))
            .put("support", theme.getJSONArray("support")).put("priority", theme.getInt("priority"))
            .put("available", true);
        if (!full) {
            config.put("resourceSize", megabytes(file(id + "_full.zip").length));
            config.put("previewSmall", "preview_small.png").put("previewLarge",
                new JSONArray().put("preview_large_1.png").put("preview_large_2.png"));
            entries.put("preview_small.png", square(id + "small"));
            entries.put("preview_large_1.png", square(id + "large1"));
            entries.put("preview_large_2.png", square(id + "large2"));
            entries.put("language.json", new JSONObject().put("en", new JSONObject().put("string_name", theme.getString("name"))
                .put("string_description", theme.getString("description"))).toString().getBytes(StandardCharsets.UTF_8));
        }
        entries.put("config.json", config.toString().getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
                ZipEntry zipEntry = new ZipEntry(entry.getKey());
                // A fixed time: the package is built again for its download and must hash the same.
                zipEntry.setTime(1767225600000L);
                out.putNextEntry(zipEntry);
                out.write(entry.getValue());
                out.closeEntry();
            }
        }
        return zip.toByteArray();
    }

    /** One solid square, its colour taken from the text. */
    private static byte[] square(String text) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((text.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String sha256(byte[] bytes) throws IOException {
        if (bytes == null) {
            throw new IOException("no such file");
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    /**
     * The themes of the stand-in product (model DIN-T1, default theme 00_default): three for it and one for
     * the second stand-in model (DIN-M1, default theme 00_default too), four preview packages: as many as a
     * phone's theme page waits for before it lists them.
     */
    public static void putStandInThemes(StandInThemeCloud cloud) {
        cloud.putTheme("01_ocean", "Ocean", "Blue waves on the detail page.", List.of("DIN-T1"), 3, 4);
        cloud.putTheme("02_forest", "Forest", "Green leaves for the buds' page.", List.of("DIN-T1"), 1, 3);
        cloud.putTheme("03_sunset", "Sunset", "Warm evening colours.", List.of("DIN-T1"), 2, 2);
        cloud.putTheme("04_night", "Night", "A dark theme for the neck band.", List.of("DIN-M1"), 1, 1);
        cloud.setDefault("DIN-T1", "00_default");
        cloud.setDefault("DIN-M1", "00_default");
    }

    // The token stand-in whose tokens the resource query asks for (none: the query is not guarded).
    private StandInTokenCloud guard;

    /** The resource query answers only a request that carries a token the given stand-in issued (else 401). */
    public StandInThemeCloud guardedBy(StandInTokenCloud tokens) {
        guard = tokens;
        return this;
    }

    /** A package's size as the app shows it ("%s MB"): megabytes, rounded up to two decimals. */
    private static String megabytes(int bytes) {
        return String.format(java.util.Locale.ROOT, "%.2f", Math.ceil(bytes * 100.0 / (1024 * 1024)) / 100);
    }

    // The operation spots' activities, by spot id: {id, description, startTime, endTime} (times in ms).
    private final Map<String, JSONArray> spots = new LinkedHashMap<>();

    /**
     * Stores an activity at an operation spot (the help pages' spot id), running from start to end (ms), with its
     * picture and its page (activityAttachments).
     */
    public synchronized void putActivity(String spotId, String id, String description, long start, long end,
        String knowledgeId) {
        try {
            spots.computeIfAbsent(spotId, key -> new JSONArray()).put(new JSONObject().put("id", id)
                .put("description", description).put("startTime", String.valueOf(start))
                .put("endTime", String.valueOf(end)).put("attachments", activityAttachments(id, knowledgeId)));
        } catch (JSONException | IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The spot's activities for a resource query with spotId: effective 1 those running now, 2 those that have
     * ended, otherwise all; from offset, at most limit.
     */
    private synchronized JSONObject activities(Map<String, String> query) throws JSONException {
        long now = System.currentTimeMillis();
        String effective = query.getOrDefault("effective", "");
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "100"));
        JSONArray stored = spots.getOrDefault(query.get("spotId"), new JSONArray());
        JSONArray data = new JSONArray();
        for (int i = 0, matched = 0; i < stored.length() && data.length() < limit; i++) {
            JSONObject activity = stored.getJSONObject(i);
            boolean running = Long.parseLong(activity.getString("startTime")) <= now
                && now <= Long.parseLong(activity.getString("endTime"));
            boolean ended = Long.parseLong(activity.getString("endTime")) < now;
            if (("1".equals(effective) && running) || ("2".equals(effective) && ended)
                || !("1".equals(effective) || "2".equals(effective))) {
                if (matched++ >= offset) {
                    data.put(activity);
                }
            }
        }
        return new JSONObject().put("code", "0").put("message", "success").put("data", data);
    }

    /** The help pages' activities (spot <core-service-id>): one running now, two that ended. */
    public static void putStandInActivities(StandInThemeCloud cloud) {
        long day = 24L * 3600 * 1000;
        long now = System.currentTimeMillis();
        cloud.putActivity("<core-service-id>", "a1", "Spring listening week", now - 3 * day, now + 4 * day,
            "STANDIN-K301");
        cloud.putActivity("<core-service-id>", "a0", "Winter quiz", now - 60 * day, now - 53 * day, "STANDIN-K102");
        cloud.putActivity("<core-service-id>", "a-1", "Autumn sound walk", now - 120 * day, now - 113 * day,
            "STANDIN-K101");
    }

    // The neck courses' resources by type, each {id, name, description, status, type, version, attachments}.
    private final Map<String, JSONArray> courses = new LinkedHashMap<>();

    // The courses' files by path (courses/<id>/<name>).
    private final Map<String, byte[]> courseFiles = new LinkedHashMap<>();

    /**
     * Stores a course resource of the given type (the course list, a course's actions or its audio): its id, name,
     * description and files (name -> bytes), each an attachment with its SHA-256 and download URL.
     */
    public synchronized void putCourse(String type, long id, String name, String description,
        Map<String, byte[]> files) {
        try {
            JSONArray attachments = new JSONArray();
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                String path = "courses/" + id + "/" + file.getKey();
                courseFiles.put(path, file.getValue());
                attachments.put(new JSONObject().put("id", id * 100 + attachments.length()).put("resourceId", id)
                    .put("name", file.getKey()).put("type", "file").put("hash", sha256(file.getValue()))
                    .put("downloadUrl", baseUrl + FILES + path));
            }
            courses.computeIfAbsent(type, key -> new JSONArray()).put(new JSONObject().put("id", id)
                .put("name", name).put("description", description).put("status", 1).put("type", type)
                .put("version", 1).put("attachments", attachments));
        } catch (JSONException | IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void courseResources(String type, JSONArray data) throws JSONException {
        JSONArray stored = courses.getOrDefault(type, new JSONArray());
        for (int i = 0; i < stored.length(); i++) {
            data.put(stored.getJSONObject(i));
        }
    }

    /**
     * The neck course (type courses_list, the home page's course): its page's config (courses.json, naming its
     * actions' type and its audio's type), top picture, list picture and the pose of each action
     * (courses_algorithm.json: head down, turn left, bend right); three actions (type neck_relax_actions), each
     * with its config (courses.json: the video's name, its pose in the course, three
     * repetitions counted), video, cover and list picture; the course's audio
     * (type neck_relax_audio). Pictures are solid squares, video and audio placeholder bytes.
     */
    public static void putStandInCourses(StandInThemeCloud cloud) throws IOException {
        Map<String, byte[]> course = new LinkedHashMap<>();
        course.put("courses.json", ("{\"coursesName\":\"Neck relax\",\"coursesContent\":\"Three moves that loosen the"
            + " neck.\",\"coursesTime\":\"3\",\"coursesDescription\":\"Head down, turn left, bend right.\","
            + "\"trainingSuggestions\":\"Once a day.\",\"intendedAudience\":\"Desk workers.\",\"precautions\":"
            + "\"Move slowly.\",\"actionResources\":\"neck_relax_actions\",\"actionAudio\":\"neck_relax_audio\","
            + "\"actionTimeList\":[{\"timeCount\":3},{\"timeCount\":3},{\"timeCount\":3}]}")
            .getBytes(StandardCharsets.UTF_8));
        course.put("courses_top_bg.jpg", square("neck relax top"));
        course.put("courses_left.png", square("neck relax"));
        course.put("courses_algorithm.json", ("{\"courseNum\":3,\"courseSubsectionType\":[0,1,2],\"modelPose\":["
            + "{\"pitch\":-30,\"yaw\":0,\"roll\":0},{\"pitch\":0,\"yaw\":45,\"roll\":0},"
            + "{\"pitch\":0,\"yaw\":0,\"roll\":30}]}").getBytes(StandardCharsets.UTF_8));
        cloud.putCourse("courses_list", 100, "Neck relax", "3", course);
        String[][] actions = {{"head_down", "Head down", "Lower the chin to the chest."},
            {"turn_left", "Turn left", "Turn the head to the left."}, {"bend_right", "Bend right",
            "Tilt the ear to the right shoulder."}};
        for (int i = 0; i < actions.length; i++) {
            Map<String, byte[]> files = new LinkedHashMap<>();
            files.put("courses.json", ("{\"actionName\":\"" + actions[i][0] + "\",\"actionTime\":\"30\","
                + "\"essentials\":\"" + actions[i][2] + "\",\"breathe\":\"Breathe evenly.\",\"actionFeel\":"
                + "\"A stretch in the neck.\",\"commonErrors\":\"Moving the shoulders.\",\"coursesId\":" + i
                + ",\"times\":3,\"calculationType\":1,\"meter\":3,\"timed\":30,\"startTime\":0,\"endTime\":30,"
                + "\"videoSize\":0.01}").getBytes(StandardCharsets.UTF_8));
            files.put(actions[i][0] + ".mp4", ("placeholder video " + actions[i][0]).getBytes(StandardCharsets.UTF_8));
            files.put("courses_video_top.png", square(actions[i][0] + " top"));
            files.put("courses_left.png", square(actions[i][0]));
            cloud.putCourse("neck_relax_actions", 101 + i, actions[i][1], "30s", files);
        }
        Map<String, byte[]> audio = new LinkedHashMap<>();
        audio.put("neck_relax.mp3", "placeholder audio".getBytes(StandardCharsets.UTF_8));
        cloud.putCourse("neck_relax_audio", 110, "Neck relax audio", "", audio);
    }

    // The activities' pictures by path (activities/<id>.png).
    private final Map<String, byte[]> activityFiles = new LinkedHashMap<>();

    /**
     * An activity's attachments as PopularActivitiesViewModel reads them: its picture (label activityImage, served
     * under files/activities/) and its data (name activityData, its page's articleUrl: the help cloud's page of the
     * given article on this address, StandInHelpCloud.ARTICLE).
     */
    private JSONArray activityAttachments(String id, String knowledgeId) throws JSONException, IOException {
        String path = "activities/" + id + ".png";
        activityFiles.put(path, square(id));
        JSONObject image = new JSONObject().put("label", "activityImage").put("name", id + ".png").put("type", "file")
            .put("hash", sha256(activityFiles.get(path))).put("downloadUrl", baseUrl + FILES + path);
        JSONObject data = new JSONObject().put("name", "activityData").put("type", "json").put("value",
            new JSONObject().put("articleUrl", baseUrl + StandInHelpCloud.ARTICLE + knowledgeId).toString());
        return new JSONArray().put(image).put(data);
    }
}
