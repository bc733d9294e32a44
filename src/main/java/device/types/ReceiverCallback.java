package device.types;

/**
 * Receiver callback.
 *
 */
public interface ReceiverCallback {
}
