// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState under its R8 name: a write
// that changes the value schedules one recomposition of every composition (r0.h0_2).
package G;

public final class j0_2 implements c0_2 {
    private volatile Object value;

    public j0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!java.util.Objects.equals(this.value, value)) {
            this.value = value;
            r0.h0_2.invalidateAll();
        }
    }
}
