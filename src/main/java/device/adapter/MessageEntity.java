/*
 * Parses a message's JSON payload when the entity is built, choosing the parser from the data
 * type, and keeps only that data type. The parsers read the transaction id and message fields and
 * catch JSON and number errors, so a malformed payload leaves only a log entry and the constructor
 * does not fail.
 */
package device.adapter;

import com.huawei.diagnosis.oal.log.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message Entity.
 */
public class MessageEntity {
    /**
     * Holds the dataType argument, including values other than 1 and 2, which skip parsing.
     */
    private int type;

    /**
     * Create a message entity.
     *
     * @param requestType the request type
     * @param dataType the type of the message data
     * @param messageData Message data
     */
    public MessageEntity(int requestType, int dataType, String messageData) {
        this.type = dataType;
        // Type 2 runs parseFileContent and type 1 runs generateCommand; any other type leaves the
        // payload unread.
        switch (dataType) {
            case 2:
                parseFileContent(requestType, messageData);
                break;
            case 1:
                generateCommand(requestType, messageData);
                break;
            default:
                break;
        }
    }

    private void generateCommand(int requestType, String messageData) {
        // Request type 1 skips JSON reading entirely.
        if (requestType == 1) {
            return;
        }
        JSONObject jsonData;
        try {
            jsonData = new JSONObject(messageData);
            if (jsonData.has("message_data")) {
                jsonData.getString("message_data");
            }
            if (jsonData.has("transactionId")) {
                jsonData.getInt("transactionId");
            }
        } catch (JSONException e) {
            Logger2.error("MessageEntity", "generateCommand json exception");
        } catch (NumberFormatException e) {
            Logger2.error("MessageEntity", "occur number format error");
        }
    }

    private void parseFileContent(int requestType, String messageData) {
        Logger2.info("MessageEntity", "parseFileContent:" + requestType);
        try {
            JSONObject json = new JSONObject(messageData);
            String transactionId = json.getString("transactionId");
            // Example: "12" parses; "abc" throws NumberFormatException and is logged; a missing
            // key fails earlier in getString with JSONException.
            Integer.parseInt(transactionId);
        } catch (JSONException e) {
            Logger2.error("MessageEntity", "JSONException");
        } catch (NumberFormatException e) {
            Logger2.error("MessageEntity", "occur number format error");
        }
    }
}
