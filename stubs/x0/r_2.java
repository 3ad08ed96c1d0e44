// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey under its R8 name.
package x0;

public final class r_2 {
}
