package theme;

import z0.F_2;

/**
 * The app's text styles. The screens read them under four holder names (app.theme.FontHolder,
 * theme.AppTypography and app.theme.AppTypography extend this class) and some under two field
 * names. Colours come from the palette at each call, so the styles carry none.
 */
public class FontHolder {
    public static final F_2 titleFont = text(20, E0.k_2.d, E0.q_2.a);
    public static final F_2 bodyFont = text(15, null, E0.q_2.a), body = bodyFont, bodyStyle = bodyFont, family = bodyFont;
    public static final F_2 buttonFont = text(15, E0.k_2.e, E0.q_2.a);
    public static final F_2 labelStyle = text(13, E0.k_2.e, E0.q_2.a), label = labelStyle;
    public static final F_2 value = text(15, E0.k_2.e, E0.q_2.a), valueStyle = value;
    public static final F_2 captionStyle = text(12, null, E0.q_2.a), caption = captionStyle, dateFont = captionStyle;
    public static final F_2 codeStyle = text(13, null, E0.q_2.c), detailStyle = codeStyle, logStyle = text(11, null, E0.q_2.c);
    /** MaterialTheme's typography argument: the stand-in takes the body style as the default. */
    public static final Object style = bodyFont;

    protected FontHolder() {
    }

    private static F_2 text(int sizeSp, E0.k_2 weight, E0.b_2 family) {
        return new F_2(0L, a.a_2.N(sizeSp), weight, null, family, 0L, 0, 0L, 16777177);
    }
}
