package device.types;

/**
 * Connection callback.
 */
public interface ConnectionCallback {
}
