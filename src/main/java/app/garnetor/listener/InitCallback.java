package app.garnetor.listener;

/**
 * SDK初始化回调
 *
 */
public interface InitCallback {
    /**
     * 初始化结果
     * @param connectType 使用的连接模式 {@link ConnectType }
     */
    void onInitResult(ConnectType connectType);

    /**
     * 连接模式
     */
    enum ConnectType {
        /**
         * init reports NONE for a null context or when iConnect is not initialized.
         */
        NONE,
        ICONNECT,
        BLUETOOTH
    }
}
