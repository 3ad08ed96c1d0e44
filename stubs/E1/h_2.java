// Stand-in for dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl under its R8 name.
package E1;

public final class h_2 {
    /** The view model was cleared; nothing in the app listens for it. */
    public void dispatchOnCleared() {
    }
}
