// Stand-in for an R8-made outline class (not BouncyCastle): a is one step of a data-class hash,
// b and e build messages.
package org.bouncycastle.jcajce.provider.digest;

public final class a_2 {
    private a_2() {
    }

    /** (hash + value.hashCode()) * multiplier, a null value counting 0 */
    public static int a(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String b(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    public static StringBuilder e(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
