// Stand-in for androidx.compose.ui.graphics.Paint under its R8 name (nothing is drawn).
package Z;

public interface h_2 {
}
