// Stand-in for kotlinx.coroutines.CompletedExceptionally (a job state) under its R8 name.
package i2;

public class t_2 extends kotlinx.coroutines.CompletedExceptionally {
    public t_2(Throwable cause) {
        super(cause, false);
    }
}
