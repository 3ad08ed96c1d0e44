// Stand-in for kotlin.jvm.functions.Function0 under its R8 name; a() is invoke().
package W1;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    /** Calls invoke(), so a class that implements either one works. */
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
