// Stand-in for androidx.compose.ui.unit.DensityImpl under its R8 name.
package L0;

/**
 * Converter ignored; unlike Compose, no Sp-only check or throw.
 */
public final class d_2 implements b_2 {
    private final float density, fontScale;

    public d_2(float density, float fontScale, M0.a_2 converter) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float W(long textUnit) {
        return m_2.c(textUnit) * fontScale * density;
    }
}
