// Stand-in for AndroidComposeViewAccessibilityDelegateCompat under its R8 name (VpnConfig.kt; compile only).
package U;

public class d_2 {
    /** a the view, p the previous nodes, q the last root copy, r the pending flag */
    public r0.t_2 a;
    public IntMap p = new IntMap();
    public r0.K0_2 q;
    public boolean r;

    public boolean g() {
        return false;
    }

    /** the current semantics nodes */
    public IntMap d() {
        return new IntMap();
    }

    public void k(x0.l_2 root, r0.K0_2 previous) {
    }

    public void i(x0.l_2 root, r0.K0_2 previous) {
    }

    public void j(int nodeId, String text) {
    }

    /** androidx.collection.MutableIntObjectMap: a metadata, b keys, c values; e get, h set, a() clear */
    public static class IntMap {
        public long[] a = new long[0];
        public int[] b = new int[0];
        public Object[] c = new Object[0];

        public Object e(int key) {
            return null;
        }

        public void h(int key, Object value) {
        }

        public void a() {
        }
    }
}
