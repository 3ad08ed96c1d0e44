// Stand-in for kotlin.jvm.internal.Ref.ObjectRef, horizontally merged by R8 (0 = ObjectRef): a local
// variable that a lambda captures and writes.
package X1;

public final class t_2 {
    public final int kind;
    public Object element;

    public t_2(int kind) {
        this.kind = kind;
    }
}
