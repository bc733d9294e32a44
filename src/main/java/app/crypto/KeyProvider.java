/*
 * Supplies a fixed key string through one static method.
 */
package app.crypto;

/**
 * key provider class
 */
public class KeyProvider {
    public static String getKey() {
        return "kFEc14PdiqdRYEoa4VjaoSUGX5rw1oIeV7jALr9i";
    }
}
