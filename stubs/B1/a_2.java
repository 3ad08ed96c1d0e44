// Stand-in for Gson's JsonReader under its R8 name (compile only); D is peek.
package B1;

public class a_2 {
    public int D() throws java.io.IOException {
        throw new java.io.EOFException();
    }
}
