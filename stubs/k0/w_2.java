// Stand-in for SuspendingPointerInputFilterKt under its R8 name; a is pointerInput (ignored).
package k0;

public final class w_2 {
    private w_2() {
    }

    public static S.o_2 a(S.o_2 modifier, Object key, W1.e_2 block) {
        return modifier;
    }
}
