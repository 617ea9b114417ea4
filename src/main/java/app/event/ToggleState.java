/*
 * Carries one boolean flag, which the only constructor sets.
 */
package app.event;

public class ToggleState {
    public boolean enabled = false;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
