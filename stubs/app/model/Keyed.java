// Stand-in for a library marker interface that app.model.ValueProvider extends (no members).
package app.model;

public interface Keyed {
}
