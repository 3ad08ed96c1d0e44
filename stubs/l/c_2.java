// Stand-in for R8-generated helpers: a/c/d combine data-class hashes, v sets a layout node's
// compound key hash.
package l;

public final class c_2 implements helpers.CompositionHelpers {
    private c_2() {
    }

    /** (acc + hash(value)) * multiplier */
    public static int a(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int c(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int d(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static void v(int hash, G.p_2 composer, int key, q0.h_2 setter) {
        composer.b0(hash);
    }
}
