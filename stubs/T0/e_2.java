// Stand-in for androidx.core.graphics.TypefaceCompat's implementation under its R8 name; a is the instance, z createFromFontInfo (no font here).
package T0;

public class e_2 {
    public static final e_2 a = new e_2();

    public android.graphics.Typeface z(android.content.Context context, Object[] fonts) {
        return null;
    }
}
