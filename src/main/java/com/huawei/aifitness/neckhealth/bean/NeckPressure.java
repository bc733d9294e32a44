/*
 * Pressure estimate held inside a NeckResult, made of a kg value, a PressureLevel and a ratio
 * array. There are no setters, but getRatio hands out the stored array itself, so writes to it
 * change this object.
 */
package com.huawei.aifitness.neckhealth.bean;

import java.util.Arrays;

public class NeckPressure {
    private static final short PRESSURE_LEVEL_SIZE = 4;
    private float kg = 0.0f;
    private PressureLevel level = PressureLevel.LEVEL_UNKNOWN;
    /**
     * Starts as four zeros and is replaced only when the constructor receives at least four
     * ratios.
     */
    private float[] ratio = new float[4];

    public enum PressureLevel {
        LEVEL_UNKNOWN(0),
        LEVEL_LOW(1),
        LEVEL_MEDIUM(2),
        LEVEL_HIGH(3);
        
        private int code;

        private PressureLevel(int code) {
            this.code = code;
        }

        /**
         * Codes 0 to 3 map to LEVEL_UNKNOWN through LEVEL_HIGH; any other code returns null, not
         * LEVEL_UNKNOWN.
         */
        public static PressureLevel GetLevel(int i) {
            if (i == LEVEL_UNKNOWN.value()) {
                return LEVEL_UNKNOWN;
            }
            if (i == LEVEL_LOW.value()) {
                return LEVEL_LOW;
            }
            if (i == LEVEL_MEDIUM.value()) {
                return LEVEL_MEDIUM;
            }
            if (i == LEVEL_HIGH.value()) {
                return LEVEL_HIGH;
            }
            return null;
        }

        public int value() {
            return this.code;
        }
    }

    public NeckPressure(float[] ratios, PressureLevel pressureLevel, float kg) {
        this.level = pressureLevel;
        this.kg = kg;
        // A shorter array is ignored and the zero default kept, so a 3-element input leaves
        // {0,0,0,0}. A longer array is copied whole, so a 6-element input keeps all six values. A
        // null ratios throws NullPointerException here.
        if (ratios.length >= 4) {
            this.ratio = Arrays.copyOf(ratios, ratios.length);
        }
    }

    public float getKg() {
        return this.kg;
    }

    public PressureLevel getLevel() {
        return this.level;
    }

    public float[] getRatio() {
        return this.ratio;
    }

    public String toString() {
        return "NeckPressure{level=" + this.level + ", kg=" + this.kg + ", ratio=" + Arrays.toString(this.ratio) + '}';
    }
}
