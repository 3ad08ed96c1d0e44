// Stand-in for material3's colour-token lookup (ColorSchemeKt): localTokens is LocalColorScheme,
// resolve gives a token's colour (nothing is drawn, so none).
package material;

public final class ThemeColors {
    public static final G.X0_2 localTokens = new G.X0_2(new W1.a_2() {
        @Override
        public Object a() {
            return new D.I_2();
        }
    });

    private ThemeColors() {
    }

    public static long resolve(int token, runtime.Composer composer) {
        return 0L;
    }
}
