// Stand-in for the app's resource update server (GRS AUDIO_DEVICE_KIT/RESOURCE, the update server's
// servicesupport/updateserver, not to be had here): an HTTP handler that keeps resource packages per param id
// (a product id: file id, version, the files it holds) and answers the resource check
// GET .../servicesupport/updateserver/data/<config>?ParamId=<id> (TestParamId in the test mode) with the list
// of that param's packages, [{"fileId", "ver", "downloadUrl"}] (an unknown param: an empty list), and each
// package's download GET .../servicesupport/updateserver/files/<param id>/<file id>.zip with the zip it builds
// from the stored files (a config package, holding only <file id>.json: .../<file id>.json, that file).
// putStandInResources: the stand-in product's package, its fit check's test sound; putStandInConfig: the app's
// feature config. The caller mounts handle() on a server and hands in its base URL.
package com.huawei.audiodevicekit.cloud;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StandInResourceCloud {
    public static final String PREFIX = "/servicesupport/updateserver/";

    private static final String FILES = PREFIX + "files/";

    private final String baseUrl;

    // Per param id, per file id: the package's version and its files (name -> bytes).
    private final Map<String, Map<String, Package>> packages = new LinkedHashMap<>();

    private static final class Package {
        final long version;
        final Map<String, byte[]> files;

        Package(long version, Map<String, byte[]> files) {
            this.version = version;
            this.files = files;
        }
    }

    public StandInResourceCloud(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Stores (or replaces) a param's package: its file id, version and files. */
    public synchronized void putPackage(String paramId, String fileId, long version, Map<String, byte[]> files) {
        packages.computeIfAbsent(paramId, key -> new LinkedHashMap<>()).put(fileId,
            new Package(version, new LinkedHashMap<>(files)));
    }

    /**
     * The stand-in product's resource package (STANDIN-T1_res, as the app names a product's package): the fit
     * check's test sound detect_music.ogg and the touch page's gesture guide sound test_music_a.mp3, each a 1 kHz
     * tone of 1.5 s (WAV data under the names the code plays: no Ogg or MP3 encoder here; Android's player reads
     * the content).
     */
    public static void putStandInResources(StandInResourceCloud cloud) {
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("detect_music.ogg", tone(1000, 1500));
        files.put("test_music_a.mp3", tone(1000, 1500));
        cloud.putPackage("STANDIN-T1", "STANDIN-T1_res", 1, files);
    }

    /**
     * The config server's feature config (AudioAppConfig feature_config): the app's shipped config one version on,
     * named feature_config (the name the release server gives it, the one this commercial build, region code 3,
     * keeps), with ZCA0's (the neck service's) health_cervical_vertebrae openSync on, the switch of its health cloud
     * sync.
     */
    public static void putStandInConfig(StandInResourceCloud cloud, String shipped) {
        try {
            JSONObject config = new JSONObject(shipped).put("configName", "feature_config");
            config.put("configVersion", config.getInt("configVersion") + 1).getJSONArray("configList")
                .put(new JSONObject().put("productId", "ZCA0")
                    .put("config0", "[{\"configName\":\"health_cervical_vertebrae\",\"openSync\":true}]"));
            cloud.putPackage("AudioAppConfig", "feature_config", config.getInt("configVersion"),
                Map.of("feature_config.json", config.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A tone of the given frequency and length: 16-bit mono PCM at 8000 Hz in a WAV file. */
    public static byte[] tone(int hertz, int millis) {
        int samples = 8000 * millis / 1000;
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * samples)
            .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
            .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
            .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * samples);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * hertz * i / 8000)));
        }
        return wav.array();
    }

    public void handle(HttpExchange exchange) throws IOException {
        // From the prefix on, as sent (the config check's URL, built on a base URL with a trailing slash, has "//").
        String path = exchange.getRequestURI().toString().split("\\?")[0];
        path = path.substring(path.indexOf(PREFIX));
        byte[] body = null;
        String type = "application/json";
        if (path.startsWith(PREFIX + "data/")) {
            body = check(query(exchange.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith(FILES) && path.endsWith(".zip")) {
            String[] parts = path.substring(FILES.length(), path.length() - 4).split("/");
            body = parts.length == 2 ? zip(parts[0], parts[1]) : null;
            type = "application/zip";
        } else if (path.startsWith(FILES) && path.endsWith(".json")) {
            String[] parts = path.substring(FILES.length()).split("/");
            body = parts.length == 2 ? json(parts[0], parts[1]) : null;
        }
        if (body != null && path.startsWith(FILES)) {
            System.out.println("resource cloud: sent " + path.substring(FILES.length()));
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null || body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body == null ? new byte[0] : body);
        }
    }

    // The param id of the check's query (ParamId, or TestParamId in the test mode).
    private static String query(String rawQuery) {
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (pair.startsWith("ParamId=") || pair.startsWith("TestParamId=")) {
                return java.net.URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private synchronized String check(String paramId) {
        JSONArray list = new JSONArray();
        try {
            for (Map.Entry<String, Package> entry : packages.getOrDefault(paramId, Map.of()).entrySet()) {
                String json = entry.getKey() + ".json";
                list.put(new JSONObject().put("fileId", entry.getKey())
                    .put("ver", String.valueOf(entry.getValue().version))
                    .put("downloadUrl", baseUrl + FILES + paramId + "/"
                        + (entry.getValue().files.keySet().equals(Set.of(json)) ? json : entry.getKey() + ".zip")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return list.toString();
    }

    private synchronized byte[] json(String paramId, String name) {
        Package stored = packages.getOrDefault(paramId, Map.of()).get(name.substring(0, name.length() - 5));
        return stored == null ? null : stored.files.get(name);
    }

    private synchronized byte[] zip(String paramId, String fileId) throws IOException {
        Package stored = packages.getOrDefault(paramId, Map.of()).get(fileId);
        if (stored == null) {
            return null;
        }
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (Map.Entry<String, byte[]> file : stored.files.entrySet()) {
                out.putNextEntry(new ZipEntry(file.getKey()));
                out.write(file.getValue());
                out.closeEntry();
            }
        }
        return zip.toByteArray();
    }
}
