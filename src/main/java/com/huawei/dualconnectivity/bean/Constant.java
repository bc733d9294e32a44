package com.huawei.dualconnectivity.bean;

/**
 * define the pdl connection constant
 */
public class Constant {
    /**
     * connection ability: no dual connect
     */
    public static final int CONN_ABILITY_NULL = 0;

    /**
     * connection ability: dual connection
     */
    public static final int CONN_ABILITY_DUAL = 1;

    /**
     * connection ability: managed connection
     */
    public static final int CONN_ABILITY_MANAGER = 2;

    /**
     * connection ability: automatic connection
     */
    public static final int CONN_ABILITY_AUTO = 3;
}
