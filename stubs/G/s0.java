// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its R8 name; d is the restart
// block (never called: every change recomposes from the root).
package G;

public final class s0 {
    public kotlin.jvm.functions.Function2 d;
}
