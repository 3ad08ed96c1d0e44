// Stand-in for material3 TopAppBarDefaults under its R8 name: a is its height and its colors.
package D;

public final class H1_2 implements material.Dimens {
    public static final float a = 64;

    private H1_2() {
    }

    public static Object a(long container, long title, long navigation, long actions, G.p_2 composer, int changed) {
        return null;
    }
}
