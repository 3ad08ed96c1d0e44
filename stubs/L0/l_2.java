// Stand-in for androidx.compose.ui.unit.fontscaling.LinearFontScaleConverter under its R8 name.
package L0;

public final class l_2 implements M0.a_2 {
    public l_2(float fontScale) {
    }
}
