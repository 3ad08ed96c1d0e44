// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its readable name (f0.e_2 implements it).
package vector;

public interface ImageVector {
}
