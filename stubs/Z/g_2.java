// Stand-in for androidx.compose.ui.graphics.Path under its R8 name (nothing is drawn).
package Z;

public interface g_2 {
}
