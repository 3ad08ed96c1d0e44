// Stand-in for the scroll modifier element under its R8 name (nothing scrolls).
package androidx.compose.foundation;

public final class e_2 implements S.o_2 {
    public e_2(Object state, boolean reverse, Object flingBehavior, boolean enabled, boolean vertical) {
    }
}
