// Stand-in for the R8-merged runtime singleton type (Composer.Empty, SnapshotMutationPolicy); f is
// structuralEqualityPolicy.
package G;

public class W_2 implements runtime.Composer.Empty {
    public static final W_2 f = new W_2();
}
