// Stand-in for kotlinx.coroutines.Dispatchers under its R8 name; a is Default.
package i2;

public final class K_2 {
    public static final p2.e_2 a = new p2.e_2();

    private K_2() {
    }
}
