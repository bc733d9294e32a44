/*
 * Mutable holder for the parsed switch value, which stays false until it is set.
 */
package app.leftright.model;

public class LeftRightState {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
