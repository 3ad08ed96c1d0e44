/*
 * Declares keyed value lookup and a reset, on top of Keyed and ErrorListener.
 */
package app.model;

import functions.ErrorListener;

public interface ValueProvider extends Keyed, ErrorListener {
    Object get(Object key);

    void reset();
}
