// Stand-in for androidx.compose.ui.graphics.Color's statics under their readable names (Z.v_2 implements it): base Black, clear and surface Transparent, light White, withAlpha copy.
package app.draw;

public interface Colors {
    long base = Z.v_2.b, clear = Z.v_2.f, surface = Z.v_2.f, light = 0xffffffffL << 32;

    static long withAlpha(long color, float alpha) {
        return Z.v_2.b(color, alpha);
    }
}
