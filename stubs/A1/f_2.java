// Stand-in for Gson's TypeAdapters under its R8 name; a is JSON_ELEMENT (compile only).
package A1;

public final class f_2 {
    public static final f_2 a = new f_2();

    public y1.b_2 read_2(B1.a_2 reader) throws java.io.IOException {
        return y1.d_2.a;
    }
}
