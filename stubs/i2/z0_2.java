// Stand-in for kotlinx.coroutines.Waiter under its R8 name; a is invokeOnCancellation(segment,
// index).
package i2;

public interface z0_2 {
    void a(n2.s_2 segment, int index);
}
