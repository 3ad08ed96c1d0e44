// Stand-in for Gson's JsonSyntaxException under its R8 name.
package y1;

public final class c_2 extends RuntimeException {
    public c_2(Throwable cause) {
        super(cause);
    }
}
