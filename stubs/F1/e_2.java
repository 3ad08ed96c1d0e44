// Stand-in for Hilt's ActivityRetainedLifecycleEntryPoint under its R8 name (marker; the retained lifecycle is not observed here).
package F1;

public interface e_2 {
}
