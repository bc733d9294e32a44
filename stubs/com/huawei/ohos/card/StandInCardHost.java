package com.huawei.ohos.card;

import android.os.Binder;
import android.os.Parcel;

import com.huawei.audioaccessorymanager.zidane.bean.DataType;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the HarmonyOS service card's host, the AndroidServiceAbility that AZServiceManager binds through
 * AbilityUtils (com.huawei.audioaccessorymanager.AndroidServiceAbility, the app's FA part, not in this build). Each
 * message the app sends (code, then the mac and the card's JSON bytes) is kept and printed with its code's name
 * ("card host: CONN <mac> <json>"); the host answers "ok", as the app only logs the reply.
 */
public class StandInCardHost extends Binder {
    public static final String ABILITY = "com.huawei.audioaccessorymanager.AndroidServiceAbility";

    private final List<String> messages = new CopyOnWriteArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        String mac = data.readString();
        String json = new String(data.createByteArray(), StandardCharsets.UTF_8);
        String message = DataType.getDataTypeByValue(code) + " " + mac + (json.isEmpty() ? "" : " " + json);
        messages.add(message);
        System.out.println("card host: " + message);
        reply.writeString("ok");
        return true;
    }

    /** The messages received, oldest first: "<code name> <mac>[ <json>]". */
    public List<String> messages() {
        return messages;
    }

    /** Whether a message of that code for that mac, whose text holds that part, has come. */
    public boolean has(DataType code, String mac, String part) {
        for (String message : messages) {
            if (message.startsWith(code + " " + mac) && message.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
