// Stand-in for androidx.compose.ui.Alignment.Vertical under its R8 name (no layout is done).
package S;

public final class f_2 {
}
