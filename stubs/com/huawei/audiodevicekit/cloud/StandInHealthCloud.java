// Stand-in for the audio cloud's neck health data service (/audiocloud/health-data-service/v1/..., not to be had
// here): it keeps per account (the x-hwid user, with a user token the account stand-in StandInAccountApp issued on
// the given phone; else 401) the statistics the app uploads (POST health-stat-infos: {timeDim, healthProcessedDataList:
// [{collectTime, statInfo}]}), the raw minutes (POST health-raw-data: {zoneId, healthRawDataList: [{collectTime,
// pitchAngle, deflectionAngle, status}]}) and the privacy flag (PUT privacy-info: {agreeStatus, privacyVersion,
// updateTime}), each answered {"code":"0"}. GET health-stat-infos?timeDim&collectTime gives {"code":"0","data":
// {"healthSummary":{collectTime, result}, "intervalResultList":[{collectTime, result}]}}: the period's own record and
// the records inside it (dayStat: that day's hour list; weekStat yyyyww and monthStat yyyyMM: the days; yearStat
// yyyy: the months); GET health-raw-data?from&to (yyyyMMdd, in zoneId or the phone's zone) the minutes of those
// days, {"intervalResultList":[{collectTime, result:{pitchAngle, deflectionAngle, status}}]}; DELETE health-data
// drops the account's records. With a file, the records outlast the run (a new phone, the same account). Each
// request is printed ("health cloud: ...", a raw read only when it finds minutes). The caller mounts handle() on a
// server.
package com.huawei.audiodevicekit.cloud;

import android.content.Context;

import com.huawei.hms.support.hwid.StandInAccountApp;
import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public class StandInHealthCloud {
    public static final String PREFIX = "/audiocloud/health-data-service/v1/";

    private final Context phone;

    private final File store;

    // Per account: {"dayStat":{collectTime: statInfo}, "hourStat", "weekStat", "monthStat", "yearStat", "raw":
    // {collectTime: {pitchAngle, deflectionAngle, status}}, "privacy": {...}}.
    private JSONObject accounts = new JSONObject();

    public StandInHealthCloud(Context phone, File store) throws IOException, JSONException {
        this.phone = phone;
        this.store = store;
        if (store != null && store.isFile()) {
            accounts = new JSONObject(new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8));
        }
    }

    public void handle(HttpExchange exchange) throws IOException {
        String user = exchange.getRequestHeaders().getFirst("x-hwid");
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
        String call = exchange.getRequestMethod() + " " + path;
        Map<String, String> query = StandInNpsCloud.query(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        JSONObject answer = null;
        if (user == null || token == null || !token.startsWith("Bearer ")
            || !StandInAccountApp.issued(phone, user, token.substring(7))) {
            status = 401;
            System.out.println("health cloud: " + call + " refused (401): no token the account issued to " + user);
        } else {
            try {
                synchronized (this) {
                    answer = answer(call, user, query, body.isEmpty() ? new JSONObject() : new JSONObject(body));
                    if (answer != null && store != null && !call.startsWith("GET")) {
                        Files.write(store.toPath(), accounts.toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                status = answer == null ? 404 : 200;
            } catch (JSONException | RuntimeException e) {
                status = 400;
                answer = new JSONObject();
                System.out.println("health cloud: " + call + " " + user + " bad request (400): " + e.getMessage());
            }
        }
        byte[] bytes = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String call, String user, Map<String, String> query, JSONObject request)
            throws JSONException {
        JSONObject account = accounts.optJSONObject(user);
        if (account == null) {
            account = new JSONObject();
            accounts.put(user, account);
        }
        JSONObject ok = new JSONObject().put("code", "0");
        switch (call) {
            case "POST health-stat-infos": {
                String timeDim = request.getString("timeDim");
                JSONObject kept = section(account, timeDim);
                JSONArray list = request.getJSONArray("healthProcessedDataList");
                for (int i = 0; i < list.length(); i++) {
                    kept.put(String.valueOf(list.getJSONObject(i).getLong("collectTime")),
                        list.getJSONObject(i).getString("statInfo"));
                }
                System.out.println("health cloud: " + user + " uploaded " + list.length() + " " + timeDim
                    + names(list, "collectTime") + ", " + kept.length() + " kept");
                return ok;
            }
            case "POST health-raw-data": {
                JSONObject raw = section(account, "raw");
                JSONArray list = request.getJSONArray("healthRawDataList");
                StringBuilder pitches = new StringBuilder();
                for (int i = 0; i < list.length(); i++) {
                    JSONObject minute = list.getJSONObject(i);
                    raw.put(String.valueOf(minute.getLong("collectTime")), new JSONObject()
                        .put("pitchAngle", minute.getInt("pitchAngle"))
                        .put("deflectionAngle", minute.getInt("deflectionAngle"))
                        .put("status", minute.getInt("status")));
                    pitches.append(i == 0 ? "" : ",").append(minute.getInt("pitchAngle"));
                }
                System.out.println("health cloud: " + user + " uploaded " + list.length() + " raw minutes (pitch "
                    + pitches + ") in " + request.optString("zoneId") + ", " + raw.length() + " kept");
                return ok;
            }
            case "GET health-stat-infos":
                return ok.put("data", stats(user, account, query.get("timeDim"), query.get("collectTime")));
            case "GET health-raw-data":
                return ok.put("data", raw(user, account, query));
            case "DELETE health-data": {
                int count = 0;
                for (String name : new String[] {"raw", "hourStat", "dayStat", "weekStat", "monthStat", "yearStat"}) {
                    count += section(account, name).length();
                    account.remove(name);
                }
                System.out.println("health cloud: " + user + " deleted " + count + " records (dataType "
                    + query.get("dataType") + "), " + count(account) + " kept");
                return ok;
            }
            case "PUT privacy-info":
                account.put("privacy", request);
                System.out.println("health cloud: " + user + " privacy agreeStatus " + request.getInt("agreeStatus")
                    + " (" + request.optString("privacyVersion") + ")");
                return ok;
            default:
                return null;
        }
    }

    private JSONObject stats(String user, JSONObject account, String timeDim, String period) throws JSONException {
        String inside;
        switch (timeDim) {
            case "dayStat":
                inside = "hourStat";
                break;
            case "weekStat":
            case "monthStat":
                inside = "dayStat";
                break;
            case "yearStat":
                inside = "monthStat";
                break;
            default:
                throw new JSONException("unknown timeDim " + timeDim);
        }
        JSONArray intervals = new JSONArray();
        JSONObject days = section(account, inside);
        for (String time : new TreeMap<>(toMap(days)).keySet()) {
            boolean in = "weekStat".equals(timeDim) ? period.equals(week(time)) : time.startsWith(period);
            if (in) {
                intervals.put(new JSONObject().put("collectTime", time).put("result", days.getString(time)));
            }
        }
        String summary = section(account, timeDim).optString(period, null);
        System.out.println("health cloud: " + user + " reads " + timeDim + " " + period + ": "
            + (summary == null ? "no" : "its") + " summary, " + intervals.length() + " " + inside
            + names(intervals, "collectTime"));
        return new JSONObject().put("intervalResultList", intervals).put("healthSummary",
            new JSONObject().put("collectTime", Integer.parseInt(period)).put("result", summary));
    }

    private JSONObject raw(String user, JSONObject account, Map<String, String> query) throws JSONException {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        if (query.get("zoneId") != null) {
            day.setTimeZone(TimeZone.getTimeZone(query.get("zoneId")));
        }
        String from = query.get("from");
        String to = query.get("to");
        JSONObject raw = section(account, "raw");
        JSONArray minutes = new JSONArray();
        for (String time : new TreeMap<>(toMap(raw)).keySet()) {
            String date = day.format(Long.parseLong(time));
            if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                minutes.put(new JSONObject().put("collectTime", time).put("result", raw.getJSONObject(time)));
            }
        }
        if (minutes.length() > 0) {
            System.out.println("health cloud: " + user + " reads raw minutes " + from + "-" + to + ": " + minutes.length());
        }
        return new JSONObject().put("intervalResultList", minutes);
    }

    /** The week (yyyyww, weeks from Monday; week 1 in December is the next year's) of a day yyyyMMdd. */
    private static String week(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)) - 1,
            Integer.parseInt(date.substring(6, 8)));
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        int year = calendar.get(Calendar.YEAR) + (week == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER ? 1 : 0);
        return String.format("%d%02d", year, week);
    }

    private static JSONObject section(JSONObject account, String name) throws JSONException {
        JSONObject section = account.optJSONObject(name);
        if (section == null) {
            section = new JSONObject();
            account.put(name, section);
        }
        return section;
    }

    private static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new TreeMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, object.opt(key));
        }
        return map;
    }

    private static String names(JSONArray list, String field) throws JSONException {
        StringBuilder names = new StringBuilder(" (");
        for (int i = 0; i < list.length(); i++) {
            names.append(i == 0 ? "" : ",").append(list.getJSONObject(i).get(field));
        }
        return list.length() == 0 ? "" : names.append(")").toString();
    }

    private static int count(JSONObject account) {
        int count = 0;
        for (Iterator<String> keys = account.keys(); keys.hasNext(); ) {
            JSONObject section = account.optJSONObject(keys.next());
            count += section == null || section.has("agreeStatus") ? 0 : section.length();
        }
        return count;
    }
}
