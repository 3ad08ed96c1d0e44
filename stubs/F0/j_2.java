// Stand-in for an R8-made outline class of string-building helpers (no library class): each
// member appends its arguments in order and returns the text.
package F0;

public final class j_2 {
    private j_2() {
    }

    public static String b(int value, String prefix) {
        return prefix + value;
    }

    public static String f(String prefix, long value) {
        return prefix + value;
    }

    public static String i(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String m(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String n(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String z(String prefix, String value) {
        return prefix + value;
    }
}
