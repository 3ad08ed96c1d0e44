// Stand-in for foundation TextFieldSelectionManager under its R8 name (compile only).
package z;

public class K_2 {
    public v.S_2 d;

    /** value: the field's TextFieldValue, whose b is the selection */
    public Value j() {
        return new Value();
    }

    public static final class Value {
        public long b;
    }

    public long i(boolean isStartHandle) {
        return 0L;
    }
}
