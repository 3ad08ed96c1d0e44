// Stand-in for Gson's JsonNull under its R8 name; a is INSTANCE.
package y1;

public final class d_2 extends b_2 {
    public static final d_2 a = new d_2();
}
