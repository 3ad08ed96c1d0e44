// Stand-in for dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl under its R8 name.
package E1;

import java.util.LinkedHashSet;
import java.util.Set;

public final class h_2 {
    private final Set<Runnable> listeners = new LinkedHashSet<>();
    private boolean cleared;

    public void addOnClearedListener(Runnable listener) {
        if (cleared) {
            throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared.");
        }
        listeners.add(listener);
    }

    public void dispatchOnCleared() {
        cleared = true;
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
