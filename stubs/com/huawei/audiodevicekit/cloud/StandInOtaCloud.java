// Stand-in for the firmware update server (the vendor's OTA cloud, not to be had here): an HTTPS server on
// loopback that answers the app's version checks (POST .../v2/Check.action) from the firmware
// it stores per package name: a stored version newer than the one the request names is offered (status 0,
// one component whose url holds its files), else status 1. Under the component's url it serves
// full/filelist.xml (the change log and the firmware zip with its size and SHA-256), full/changelog.xml and
// the zip (the image as firmware.bin). It keeps the update reports the app posts (.../UpdateReport.action, the
// big-data update base: an operate type and the update log) and answers them with status 0. The caller hands in
// the server's TLS context and points the app's grs_base_url setting at getBaseUrl(), or serves handle() on
// another server's address (servedAt).
package com.huawei.audiodevicekit.cloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.SSLContext;

public class StandInOtaCloud {
    public static final String CHECK = "/v2/Check.action";
    public static final String FILES = "/firmware/";
    public static final String REPORT = "/UpdateReport.action";

    private final HttpsServer server;
    // Per package name: {version, version id, change log}; the zipped images by version id.
    private final Map<String, String[]> firmware = new LinkedHashMap<>();
    private final Map<Long, byte[]> zips = new LinkedHashMap<>();
    private final java.util.List<JSONObject> reports = new java.util.ArrayList<>();
    private int checks;
    private int downloads;
    private String baseUrl;

    public StandInOtaCloud(SSLContext tls) throws IOException {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
    }

    public StandInOtaCloud start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return baseUrl != null ? baseUrl : "https://localhost:" + server.getAddress().getPort();
    }

    /** Serves at another server's address (one that hands this server's paths to handle()). */
    public StandInOtaCloud servedAt(String base) {
        baseUrl = base;
        return this;
    }

    /** The update reports received, oldest first. */
    public synchronized java.util.List<JSONObject> getReports() {
        return new java.util.ArrayList<>(reports);
    }

    /** Stores a firmware image for a package name (as the app's check names it) under a version. */
    public synchronized void putFirmware(String packageName, String version, long versionId, byte[] image,
            String changeLog) {
        firmware.put(packageName, new String[] {version, String.valueOf(versionId), changeLog});
        zips.put(versionId, zip(image));
    }

    public synchronized int getChecks() {
        return checks;
    }

    /** How many firmware zips have been fetched. */
    public synchronized int getDownloads() {
        return downloads;
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        synchronized (this) {
            try {
                if (path.endsWith(REPORT)) {
                    reports.add(new JSONObject(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8)));
                    body = new JSONObject().put("status", "0").toString().getBytes(StandardCharsets.UTF_8);
                } else if (path.endsWith(CHECK)) {
                    checks++;
                    JSONObject rules = new JSONObject(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8)).getJSONObject("rules");
                    body = check(rules.optString("packageName"), rules.optString("firmware")).toString()
                        .getBytes(StandardCharsets.UTF_8);
                } else {
                    body = path.startsWith(FILES) ? file(path.substring(FILES.length())) : null;
                }
            } catch (JSONException e) {
                body = null;
            }
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    private JSONObject check(String packageName, String current) throws JSONException {
        String[] stored = firmware.get(packageName);
        if (stored == null || compare(stored[0], current) <= 0) {
            return new JSONObject().put("status", "1").put("components", new JSONArray());
        }
        JSONObject component = new JSONObject().put("name", stored[0]).put("version", stored[0])
            .put("versionID", Long.parseLong(stored[1])).put("url", getBaseUrl() + FILES + stored[1] + "/")
            .put("description", stored[2]);
        return new JSONObject().put("status", "0").put("components", new JSONArray().put(component));
    }

    /** Serves "<version id>/full/<file>" of a stored firmware. */
    private byte[] file(String path) {
        String[] parts = path.split("/");
        byte[] zip = parts.length == 3 && "full".equals(parts[1]) ? zips.get(Long.parseLong(parts[0])) : null;
        if (zip == null) {
            return null;
        }
        String changeLog = "";
        for (String[] stored : firmware.values()) {
            if (stored[1].equals(parts[0])) {
                changeLog = stored[2];
            }
        }
        switch (parts[2]) {
            case "filelist.xml":
                return ("<root><files><file><spath>changelog.xml</spath></file><file><spath>firmware.zip</spath>"
                    + "<size>" + zip.length + "</size><sha256>" + sha256(zip) + "</sha256></file></files></root>")
                    .getBytes(StandardCharsets.UTF_8);
            case "changelog.xml":
                return ("<root><language name=\"en\"><feature>" + changeLog + "</feature></language></root>")
                    .getBytes(StandardCharsets.UTF_8);
            case "firmware.zip":
                downloads++;
                return zip;
            default:
                return null;
        }
    }

    private static byte[] zip(byte[] image) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("firmware.bin"));
            zip.write(image);
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static String sha256(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Compares dotted versions part by part as numbers (1.0.0.130 > 1.0.0.120). */
    private static int compare(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            long x = i < left.length ? parse(left[i]) : 0;
            long y = i < right.length ? parse(right[i]) : 0;
            if (x != y) {
                return Long.compare(x, y);
            }
        }
        return 0;
    }

    private static long parse(String part) {
        try {
            return Long.parseLong(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
