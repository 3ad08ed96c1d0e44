package app.theme;

/** The composition local that carries the palette; the theme provides AppColors.DARK. */
public class AppThemeLocals {
    public static final G.X0_2 LocalColors = new G.X0_2(new W1.a_2() {
        @Override
        public Object a() {
            return AppColors.DARK;
        }
    });
}
