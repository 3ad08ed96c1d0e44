// Stand-in for androidx.compose.ui.graphics.AndroidCanvas: only the wrapped canvas.
package androidx.compose.ui.graphics;

public abstract class AndroidCanvas implements Z.s_2 {
    public android.graphics.Canvas internalCanvas;
}
