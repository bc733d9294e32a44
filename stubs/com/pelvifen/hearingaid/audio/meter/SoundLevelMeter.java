// Stand-in for the hearing-aid fitting SDK class com.pelvifen.hearingaid.audio.meter.SoundLevelMeter
// (vendor SDK, not served by any registry): the ambient sound level in dB, with the lowest and
// highest level seen since the caller last reset them.
package com.pelvifen.hearingaid.audio.meter;

public class SoundLevelMeter {
    public static double level;

    public static double minLevel = 100;

    public static double maxLevel = 0;

    private SoundLevelMeter() {
    }

    public static void update(double db) {
        level = db;
        if (db < minLevel) {
            minLevel = db;
        }
        if (db > maxLevel) {
            maxLevel = db;
        }
    }
}
