package com.huawei.audioaccessoryservice.api;

/**
 * ClientService
 */
public interface ClientService extends CommandService {
    /**
     * SDK register message listening callback method
     *
     * @param key String
     * @param listener ResultListener
     */
    void registerListener(String key, ResultListener listener);


    /**
     * SDK Cancellation Message Listening Callback Method
     *
     * @param key String
     * @param listener ResultListener
     */
    void unregisterListener(String key, ResultListener listener);
}
