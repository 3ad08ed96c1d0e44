// Stand-in for androidx.compose.ui.graphics.SolidColor under its readable name (Z.S_2 extends it).
package app.draw;

public class SolidColor {
    public SolidColor(long color) {
    }
}
