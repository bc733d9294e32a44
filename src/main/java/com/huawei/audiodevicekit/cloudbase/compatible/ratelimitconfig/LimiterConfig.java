package com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig;

import java.util.List;

/**
 * The cloud rate-limiter config: per-feature limiters and the global default.
 */
public class LimiterConfig {
    private List<Limiter> limiters;

    private Global global;

    public List<Limiter> getLimiters() {
        return limiters;
    }

    public Global getGlobal() {
        return global;
    }
}
