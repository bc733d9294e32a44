package com.huawei.audioaccessoryservice.api;

/**
 * ResultListener
 */
public interface ResultListener extends ResultCallback {

}
