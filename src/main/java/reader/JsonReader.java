/*
 * Loads a named JSON config as text, choosing between the copy bundled in the app assets and a
 * downloaded copy under a given directory. openConfigStream compares the integer found at
 * description.version in each copy and returns a stream on the chosen one. readStream then drains
 * that stream into one string and closes it. readConfig chains the two, so callers get an empty
 * string whenever no stream could be opened.
 */
package reader;

import android.content.Context;

import com.huawei.diagnosis.util2.StringUtils2;
import com.huawei.diagnosis.oal.log.Logger2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * read json config
 *
 */
public class JsonReader {
    private static final String TAG = "JsonReader";
    private static final String DESCRIPTION = "description";
    private static final String VERSION = "version";

    private Context context;

    public JsonReader(Context context) {
        this.context = context;
    }

    /**
     * Returns null for a blank path or name, or when the asset cannot be opened; otherwise the
     * caller owns the returned stream.
     */
    private InputStream openConfigStream(String configPath, String configName) {
        if (StringUtils2.isBlank(configPath) || StringUtils2.isBlank(configName)) {
            return null;
        }

        File readFile = new File(configPath + File.separator + configName);
        String readType = "assets";
        InputStream inputStream = null;
        try {
            // The bundled asset must exist for either copy to be read: its open comes first, and a
            // failure here leaves the result null even when a downloaded file is present.
            inputStream = context.getAssets().open(configName);
            if (readFile.exists()) {
                // get version of assets file
                long versionAssets = getJsonVersion(context.getAssets().open(configName));
                long versionDownload = getJsonVersion(new FileInputStream(readFile));

                // Ties go to the download, so asset 3 against download 3 selects the file, while 4
                // against 3 keeps the asset; an unreadable version counts as 0, so an unreadable
                // download loses to any asset with a positive version.
                if (versionAssets <= versionDownload) {
                    readType = "download";
                    // The asset stream is swapped out before it is closed, so inputStream never
                    // refers to a closed stream.
                    InputStream assetStream = inputStream;
                    inputStream = new FileInputStream(readFile);
                    assetStream.close();
                }
            }

            Logger2.info(TAG, String.format(Locale.ROOT, "get input from %1s:%2s",
                readType, configName));
        } catch (FileNotFoundException e) {
            Logger2.error(TAG, "file not found.");
        } catch (IOException e) {
            Logger2.error(TAG, "read file exception.");
        }
        return inputStream;
    }

    /**
     * Takes ownership of the stream and closes it. readLine drops line terminators, so lines are
     * joined with nothing between them; an IOException mid-read returns whatever was read before
     * it.
     */
    private String readStream(InputStream inputStream) {
        if (inputStream == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try (InputStreamReader streamReader =
                 new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            BufferedReader reader = new BufferedReader(streamReader)) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            Logger2.error(TAG, "read file exception.");
        } finally {
            try {
                inputStream.close();
            } catch (IOException ex) {
                Logger2.error(TAG, "close inputStream exception.");
            }
        }
        return sb.toString();
    }

    /**
     * Parses the description field as its own JSON object and its version field as a long, e.g.
     * {"description":{"version":"12"}} yields 12. A missing description or version, or a
     * non-numeric version, gives 0, and the stream is closed in every case.
     */
    private long getJsonVersion(InputStream inputStream) {
        if (inputStream == null) {
            return 0;
        }
        try {
            String configString = readStream(inputStream);
            JSONObject totalObj = new JSONObject(configString);
            String descriptionStr = totalObj.optString(DESCRIPTION, "");
            JSONObject descriptionObj = new JSONObject(descriptionStr);
            String versionValue = descriptionObj.optString(VERSION, "");
            return Long.parseLong(versionValue);
        } catch (JSONException e) {
            Logger2.error(TAG, "parser json exception");
        } catch (NumberFormatException e) {
            Logger2.error(TAG, "getJsonVersion NumberFormatException");
        } finally {
            try {
                inputStream.close();
            } catch (IOException ex) {
                Logger2.error(TAG, "close inputStream exception.");
            }
        }
        return 0;
    }

    /**
     * Returns an empty string when either argument is blank or no copy could be opened.
     */
    public String readConfig(String configPath, String configName) {
        InputStream inputStream = openConfigStream(configPath, configName);
        return readStream(inputStream);
    }
}
