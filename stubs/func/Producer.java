// Stand-in for kotlin.jvm.functions.Function0 under an invented name: a W1.a_2 whose value is also
// read as get().
package func;

public interface Producer extends W1.a_2 {
    default Object get() {
        return invoke();
    }
}
