/*
 * Stand-in for the HiAI engine app's plug-in service (component com.huawei.hiai/com.huawei.hiai.plugin.PluginService,
 * the engine app, which cannot be had here). Its TTS engine (IPluginService.getService) speaks each text it is
 * handed (dispatchIntent with the utterance id in the intent's "utteranceId", or the older interface the app
 * uses by default, setParameter with the text and the utterance id): it keeps the text (spoken()) and
 * reports the utterance started and, 100 ms later, finished (onResume, the SDK's speech-finish), on a thread of
 * its own, as the engine app's process does.
 */
package com.huawei.hiai.plugin;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.huawei.hiai.pdk.interfaces.tts.InitParams;
import com.huawei.hiai.pdk.interfaces.tts.TtsListener;
import com.huawei.hiai.pdk.interfaces.tts.TtsService;
import com.huawei.hiai.pdk.pluginservice.IPluginService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInTtsEngine extends IPluginService.Stub {
    /** The engine app's plug-in service, as the app binds it. */
    public static final ComponentName COMPONENT =
        new ComponentName("com.huawei.hiai", "com.huawei.hiai.plugin.PluginService");

    private static final List<String> SPOKEN = new CopyOnWriteArrayList<>();

    private final TtsService.Stub engine = new TtsService.Stub() {
        @Override public boolean isReady(TtsListener l) { return true; }
        @Override public boolean initialize(InitParams p, TtsListener l) { return true; }
        @Override public boolean initializeAsync(InitParams p, TtsListener l) { return true; }
        @Override public boolean setStreamType(int t, TtsListener l) { return true; }
        @Override public void checkLanguage(String s, TtsListener l) { }
        @Override public String getVersion(TtsListener l) { return "1"; }
        @Override public long getTimestamp(TtsListener l) { return System.currentTimeMillis(); }
        @Override public void setSpeechEnabled(boolean e, TtsListener l) { }
        @Override public void preload(List<String> s, String a, TtsListener l) { }
        @Override public void setParameter(String t, String u, TtsListener l) { say(t, u, l); }
        @Override public void speak(String t, String s, TtsListener l) { say(t, s, l); }
        @Override public int dispatchIntent(String t, Intent i, TtsListener l) {
            say(t, i == null ? "" : i.getStringExtra("utteranceId"), l);
            return 100;
        }
        @Override public int startIntent(Intent i, TtsListener l) { return 100; }
        @Override public void registerIntent(Intent i, TtsListener l) { }
        @Override public void queueIntent(Intent i, TtsListener l) { }
        @Override public void stop(TtsListener l) { }
        @Override public void release(TtsListener l) { }
    };

    {
        attachInterface(this, "com.huawei.hiai.pdk.pluginservice.IPluginService");
    }

    private static void say(String text, String utteranceId, TtsListener listener) {
        SPOKEN.add(text);
        new Thread(() -> {
            try {
                listener.onStart(utteranceId);
                Thread.sleep(100);
                listener.onResume(utteranceId);
            } catch (RemoteException | InterruptedException | RuntimeException e) {
                // the app went away
            }
        }, "hiai tts").start();
    }

    @Override
    public IBinder getService(int version) {
        return engine;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The texts spoken so far, oldest first. */
    public static List<String> spoken() {
        return new ArrayList<>(SPOKEN);
    }
}
