// Stand-in for Compose colour and rect helpers: compositeOver (colours are not drawn, so the top one), toRect (an Android rect).
package draw;

public final class DrawUtils {
    private DrawUtils() {
    }

    public static long compositeOver(long top, long background) {
        return top;
    }

    public static android.graphics.Rect toRect(geometry.LayoutBounds bounds) {
        return new android.graphics.Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }
}
