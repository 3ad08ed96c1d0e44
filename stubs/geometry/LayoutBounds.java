// Stand-in for androidx.compose.ui.geometry.Rect as the focus search reads it.
package geometry;

public final class LayoutBounds {
    public float left, top, right, bottom;
}
