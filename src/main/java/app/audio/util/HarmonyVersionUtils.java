/*
 * Works out a two-part operating-system version and appends it to a device command as two
 * tag-length-value fields. It reads two candidate strings from system properties. The platform
 * version is kept only when the whole string is dotted numbers. The other candidate is the first
 * dotted-number prefix found among the space-separated words of the build display id. Each
 * candidate is cut to its first two numbers, and the display-id pair replaces the platform pair
 * only when neither of its numbers is lower. Missing or unreadable input becomes 0 for that part
 * instead of failing.
 */
package app.audio.util;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HarmonyVersionUtils {
    private static int[] getHarmonyMainVersion(String versionString) {
        Object[] logArgs = {versionString};
        LogUtils.logInfo("HarmonyMainVersionUtils", "getHarmonyMainVersion %s", logArgs);
        CompressLogger.instance().log(3, 4575, "HarmonyMainVersionUtils", "getHarmonyMainVersion %s", logArgs);
        if (TextUtils.isEmpty(versionString)) {
            return new int[]{0, 0};
        }
        int[] versions = {0, 0};
        Matcher matcher = Pattern.compile("\\d+").matcher(versionString);
        int i = 0;
        while (matcher.find()) {
            String group = matcher.group();
            Object[] foundArgs = {group};
            LogUtils.logInfo("HarmonyMainVersionUtils", "getHarmonyMainVersion foundStr %s", foundArgs);
            CompressLogger.instance()
                    .log(3, 4576, "HarmonyMainVersionUtils", "getHarmonyMainVersion foundStr %s", foundArgs);
            // A third digit run is still logged before the loop stops here, so at most two slots
            // are ever written.
            if (i >= 2) {
                break;
            }
            // A pure digit run fails to parse only when it is beyond int range, such as
            // "99999999999", and then counts as 0.
            versions[i] = parseIntSafe(group);
            i++;
        }
        Object[] resultArgs = {versions[0], versions[1]};
        LogUtils.logInfo("HarmonyMainVersionUtils", "getHarmonyMainVersion %s, %s", resultArgs);
        CompressLogger.instance().log(3, 4577, "HarmonyMainVersionUtils", "getHarmonyMainVersion %s, %s", resultArgs);
        return versions;
    }

    private static String getSystemPlatformVersion() {
        String harmonyVersion = SystemUtils.getHarmonyVersion();
        Object[] logArgs = {harmonyVersion};
        LogUtils.logInfo("HarmonyMainVersionUtils", "hw_sc.build.platform.version VersionStr: %s", logArgs);
        CompressLogger.instance()
                .log(3, 4578, "HarmonyMainVersionUtils", "hw_sc.build.platform.version VersionStr: %s", logArgs);
        // A value that is not wholly dotted numbers, such as "4.2.0 Beta", becomes "", so both of
        // its parts later read as 0.
        return isVersionFormat(harmonyVersion) ? harmonyVersion : "";
    }

    private static String getRealVersionString() {
        String displayId = SystemUtils.getDisplayId();
        Object[] logArgs = {displayId};
        LogUtils.logInfo("HarmonyMainVersionUtils", "ro.huawei.build.display.id realVersionStr: %s", logArgs);
        CompressLogger.instance()
                .log(3, 4579, "HarmonyMainVersionUtils", "ro.huawei.build.display.id realVersionStr: %s", logArgs);
        if (TextUtils.isEmpty(displayId)) {
            return "";
        }
        String[] parts = displayId.split(" ");
        for (String part : parts) {
            String versionPrefix = extractVersionPrefix(part);
            if (isVersionFormat(versionPrefix)) {
                Object[] matchArgs = {versionPrefix};
                LogUtils.logInfo("HarmonyMainVersionUtils", "realVersionStr subMatches %s", matchArgs);
                CompressLogger.instance()
                        .log(3, 4580, "HarmonyMainVersionUtils", "realVersionStr subMatches %s", matchArgs);
                return versionPrefix;
            }
        }
        return "";
    }

    private static String extractVersionPrefix(String part) {
        // Needs a leading digit run plus at least one more character from the bracket class, so
        // "5" yields "" while "12" or "3.1" are returned.
        Matcher matcher = Pattern.compile("^\\d+[\\.\\d+]+").matcher(part);
        return matcher.find() ? matcher.group() : "";
    }

    private static boolean isVersionFormat(String version) {
        return Pattern.compile("^\\d+[\\.\\d+]+$").matcher(version).matches();
    }

    public static byte[] packageMbbWithOsVersion(byte[] originCmd, byte majorVersionTag, byte minorVersionTag) {
        Object[] originArgs = {ByteConverter.bytesToHex(originCmd)};
        LogUtils.logInfo("HarmonyMainVersionUtils", "packageMbbWithOsVersion #originCmd hex: %s", originArgs);
        CompressLogger.instance()
                .log(3, 4573, "HarmonyMainVersionUtils", "packageMbbWithOsVersion #originCmd hex: %s", originArgs);
        int[] harmonyMainVersion = getHarmonyMainVersion(getSystemPlatformVersion());
        // An empty string from either source parses to {0, 0}. An empty display id therefore never
        // replaces a non-zero platform pair, but it does replace an all-zero one.
        int[] realVersion = getHarmonyMainVersion(getRealVersionString());
        // Use the display-id version when neither of its parts is lower than the platform version
        if (realVersion[0] >= harmonyMainVersion[0] && realVersion[1] >= harmonyMainVersion[1]) {
            // Example: platform 4.0 with display id 4.2 gives 4.2, but platform 4.2 with display
            // id 5.0 keeps 4.2, because the minor 0 is below 2.
            harmonyMainVersion[0] = realVersion[0];
            harmonyMainVersion[1] = realVersion[1];
        }
        // Joins the hex of the original command and of both fields, then converts back. The result
        // is the command followed by six bytes: major tag, 1, major, minor tag, 1, minor. The byte
        // cast keeps only the low 8 bits, so a part of 300 would be sent as 44.
        byte[] packageCmd = ByteConverter.hexToBytes(ByteConverter.bytesToHex(originCmd) + ByteConverter.bytesToHex(buildVersionPayload(majorVersionTag, (byte) harmonyMainVersion[0])) + ByteConverter.bytesToHex(buildVersionPayload(minorVersionTag, (byte) harmonyMainVersion[1])));
        Object[] packageArgs = {ByteConverter.bytesToHex(packageCmd)};
        LogUtils.logInfo("HarmonyMainVersionUtils", "packageMbbWithOsVersion packageCmd hex: %s", packageArgs);
        CompressLogger.instance()
                .log(3, 4574, "HarmonyMainVersionUtils", "packageMbbWithOsVersion packageCmd hex: %s", packageArgs);
        return packageCmd;
    }

    private static int parseIntSafe(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // Tag, length (1), value
    private static byte[] buildVersionPayload(byte tag, byte value) {
        return new byte[]{tag, 1, value};
    }
}
