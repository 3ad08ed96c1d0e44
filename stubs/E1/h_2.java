// Stand-in for dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl under its R8 name.
package E1;

// Nothing in the app listens for the view model being cleared, so it holds nothing.
public final class h_2 {
}
