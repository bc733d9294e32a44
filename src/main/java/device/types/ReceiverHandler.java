package device.types;

/**
 * Receiver handler passed to a device adapter.
 *
 */
public interface ReceiverHandler {
}
