/*
 * Builds the result Bundles used by AwarenessClient, each holding an int result code and a reason
 * text, where 0 means success.
 */
package c.d.i.awareness.access;

import android.os.Bundle;

class AwarenessResults {
    private static Bundle buildBundle(int result, String reason) {
        Bundle data = new Bundle();
        data.putInt("result", result);
        data.putString("reason", reason);
        return data;
    }

    private static Bundle buildResult(int result, String reason) {
        return buildBundle(result, reason);
    }

    public static boolean isSuccess(Bundle response) {
        if (response == null) {
            return false;
        }
        // A Bundle without a reason, such as a raw provider reply, is read as a boolean result;
        // with a reason, result must be the int 0. For example, success() gives true and
        // invalidParameter() gives false.
        if (!response.containsKey("reason")) {
            return response.getBoolean("result", false);
        }
        return response.getInt("result", -1) == 0;
    }

    public static Bundle notSupported() {
        return buildResult(1002, "The server does not support this function.");
    }

    public static Bundle invalidParameter() {
        return buildResult(1107, "The parameter check failed.");
    }

    /**
     * Shares code 1107 with invalidParameter; only the reason text tells them apart.
     */
    public static Bundle maxCountExceeded() {
        return buildResult(1107, "max count");
    }

    public static Bundle fallbackError() {
        return connectionFailed();
    }

    public static Bundle success() {
        return buildBundle(0, "success");
    }

    public static Bundle connectionFailed() {
        return buildResult(1001, "Service connection failed.");
    }
}
