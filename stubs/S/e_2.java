// Stand-in for androidx.compose.ui.Alignment.Horizontal under its R8 name (no layout is done).
package S;

public final class e_2 {
}
