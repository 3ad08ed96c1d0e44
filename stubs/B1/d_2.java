// Stand-in for Gson's MalformedJsonException under its R8 name.
package B1;

public final class d_2 extends java.io.IOException {
}
