// Stand-in for common.json.helper.JsonStringHelper, the JSON text helper of a library that is
// not served; only the member GsonUtils calls, written from its callers.
package common.json.helper;

/**
 * Prepares JSON text before it is parsed.
 */
public final class JsonStringHelper {
    private JsonStringHelper() {
    }

    /**
     * u: the JSON text without a leading byte-order mark and surrounding white space
     *
     * @param json text as read
     * @return text for the parser, null for null
     */
    public static String u(String json) {
        if (json == null) {
            return null;
        }
        String text = json.startsWith("\uFEFF") ? json.substring(1) : json;
        return text.trim();
    }
}
