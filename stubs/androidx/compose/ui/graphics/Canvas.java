// Stand-in for androidx.compose.ui.graphics.Canvas under its readable name (Z.s_2 extends it).
package androidx.compose.ui.graphics;

public interface Canvas {
}
