// Stand-in for a kotlinx.coroutines continuation class under its R8 name (what k2.s_2.a takes);
// only its type is used.
package m2;

import kotlin.coroutines.Continuation;

public abstract class t_2 extends P1.c_2 {
    protected t_2(Continuation completion) {
        super(completion);
    }
}
