// Stand-in for FontScaleConverterFactory under its R8 name; a gives no table, so callers fall back to linear scaling.
package M0;

public final class b_2 {
    private b_2() {
    }

    public static a_2 a(float fontScale) {
        return null;
    }
}
