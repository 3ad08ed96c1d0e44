/*
 * Tells whether cache data came from the bundled copy or from an update.
 */
package app.discovery;

public enum InfoSource {
    BUNDLED,
    UPDATED
}
