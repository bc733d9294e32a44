/*
 * Exposes two fixed key strings through static getters and computes nothing.
 */
package app.crypto;

public class KeyConstants {
    public static String getPrimaryKey() {
        return "PRIMARY_KEY_PLACEHOLDER";
    }

    public static String getSecondaryKey() {
        return "SECONDARY_KEY_PLACEHOLDER";
    }
}
