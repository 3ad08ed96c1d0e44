// Stand-in for androidx.compose.ui.Alignment under its R8 name (no layout is done).
package S;

public final class g_2 {
}
