package device.types;

/**
 * Used for basic request
 *
 */
public interface CommandRequest {
}
