// Stand-in for androidx.compose.ui.graphics.GraphicsLayerElement (shadow) under its R8 name; nothing is drawn.
package W;

public final class a_2 implements S.o_2 {
    public a_2(float elevation, float ambient, int mode, Object shape, boolean clip) {
    }
}
