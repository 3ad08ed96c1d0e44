// Stand-in for the platform HapticFeedback under its R8 name; a (performHapticFeedback) does nothing here.
package g0;

public class b_2 implements a_2 {
    public void a(int type) {
    }
}
