// Stand-in for the NavHostController saver's save lambda under its R8 name; nothing is saved across process death.
package r1;

public final class q_2 {
    public static final q_2 b = new q_2();
}
