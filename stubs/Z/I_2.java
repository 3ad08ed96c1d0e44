// Stand-in for androidx.compose.ui.graphics.ImageBitmap under its R8 name (nothing is drawn).
package Z;

public interface I_2 {
}
