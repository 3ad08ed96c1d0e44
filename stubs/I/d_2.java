// Stand-in for androidx.compose.runtime.collection.MutableVector under its R8 name: a content, c size, b add, g clear.
package I;

public final class d_2 implements collection.ComponentSet {
    public Object[] a;
    public int c;

    public d_2(Object[] content) {
        this.a = content;
    }

    public void b(Object element) {
        if (c == a.length) {
            // Grows to at least 16 slots in this stub; MutableVector grows to max(size + 1,
            // double).
            a = java.util.Arrays.copyOf(a, Math.max(16, c * 2));
        }
        a[c++] = element;
    }

    @Override
    public boolean add(Object element) {
        b(element);
        return true;
    }

    @Override
    public boolean contains(Object element) {
        for (int i = 0; i < c; i++) {
            if (java.util.Objects.equals(a[i], element)) {
                return true;
            }
        }
        return false;
    }

    public void g() {
        java.util.Arrays.fill(a, 0, c, null);
        c = 0;
    }
}
