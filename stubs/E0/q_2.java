// Stand-in for FontFamily.Companion's families under their R8 names.
package E0;

public final class q_2 {
    public static final b_2 a = new b_2(), c = new b_2();
}
