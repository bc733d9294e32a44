// Stand-in for the music operation cloud (the music app's content service, not to be had here): an
// HTTP server on loopback that answers the page-detail query (GET
// /music-operation-service/v1/service/page/detail/all?pageType=...) from the columns it stores per page
// type, each column a content id with its songs (id, name, subtitle); each song's cover is a plain
// placeholder (one solid square) that the server serves itself. The caller points the app's grs_base_url
// setting at getBaseUrl(), or hands the page path to handle() from another server.
package com.huawei.audiodevicekit.cloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class StandInMusicCloud {
    public static final String PREFIX = "/music-operation-service";
    private static final String PAGE = PREFIX + "/v1/service/page/detail/all";
    private static final String ART = PREFIX + "/art/";

    private final HttpServer server;
    private final String baseUrl;
    private final Map<String, List<JSONObject>> pages = new LinkedHashMap<>();

    public StandInMusicCloud() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext(PREFIX, this::handle);
        baseUrl = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort();
    }

    public StandInMusicCloud start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** Stores a column of songs ({id, name, subtitle} each) on the page of the given type. */
    public synchronized void putColumn(String pageType, String columnId, String[]... songs) throws JSONException {
        JSONArray contents = new JSONArray();
        for (String[] song : songs) {
            contents.put(new JSONObject().put("contentID", song[0]).put("contentName", song[1])
                .put("subTitle", song[2]).put("picture", new JSONObject().put("bigImgURL", baseUrl + ART + song[0])));
        }
        pages.computeIfAbsent(pageType, key -> new ArrayList<>()).add(new JSONObject()
            .put("columnInfo", new JSONObject().put("contentID", columnId)).put("contentSimpleInfos", contents));
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json";
        int status = 200;
        try {
            if (path.startsWith(ART)) {
                body = cover(path.substring(ART.length()));
                type = "image/png";
            } else if (PAGE.equals(path) && "GET".equals(exchange.getRequestMethod())) {
                body = page(StandInNpsCloud.query(exchange.getRequestURI().getRawQuery()).get("pageType")).toString()
                    .getBytes(StandardCharsets.UTF_8);
            } else {
                status = 404;
                body = new byte[0];
            }
        } catch (JSONException e) {
            status = 500;
            body = new byte[0];
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JSONObject page(String pageType) throws JSONException {
        List<JSONObject> columns = pages.get(pageType);
        JSONObject result = new JSONObject();
        if (columns == null) {
            return result.put("result", new JSONObject().put("resultCode", "000404")
                .put("resultMessage", "no such page"));
        }
        return result.put("result", new JSONObject().put("resultCode", "000000").put("resultMessage", "success"))
            .put("columnInfoExs", new JSONArray(columns));
    }

    /** One solid square, its colour taken from the song id. */
    private static byte[] cover(String songId) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((songId.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
