package app.content.model;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import c.d.i.awareness.access.AwarenessLog;

/**
 * Session part of a message to the awareness provider: the message name, a session id, the
 * sending package and the protocol version. getSession gives it as the JSON text the provider
 * receives beside the content.
 */
public class MessageSession {
    private String name;
    private String id;
    private String packageName;
    private String version;

    public static String createId() {
        return UUID.randomUUID().toString();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSession() {
        try {
            return new JSONObject()
                    .put("name", this.name)
                    .put("id", this.id)
                    .put("packageName", this.packageName)
                    .put("version", this.version)
                    .toString();
        } catch (JSONException e) {
            AwarenessLog.error("Session", "Invalid session");
        }
        return "";
    }
}
