// Stand-in for androidx.compose.ui.graphics.SolidColor under its R8 name (nothing is drawn).
package Z;

public final class S_2 extends app.draw.SolidColor {
    public S_2(long color) {
        super(color);
    }
}
