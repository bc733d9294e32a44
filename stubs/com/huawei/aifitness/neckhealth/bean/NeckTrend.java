// Stand-in for the neck AI engine's pressure trend, the result of the native GetPressureTrend
// call; library not served. Constants are the ones the callers name.
package com.huawei.aifitness.neckhealth.bean;

public class NeckTrend {
    /**
     * Direction and size (S small, L large) of the change against the day before.
     */
    public enum PressTrend {
        TREND_EVEN(0),
        TREND_DOWN_S(1),
        TREND_DOWN_L(2),
        TREND_UP_S(3),
        TREND_UP_L(4);

        private final int code;

        PressTrend(int code) {
            this.code = code;
        }

        public int value() {
            return code;
        }
    }

    private final PressTrend pressTrend;

    public NeckTrend(PressTrend pressTrend) {
        this.pressTrend = pressTrend;
    }

    public PressTrend getPressTrend() {
        return pressTrend;
    }
}
