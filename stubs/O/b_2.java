// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its R8 name: a group
// keyed like the real one around the wrapped lambda (Function2 to Function4 with the composer and
// flags last).
package O;

import kotlin.Unit;

import G.p_2;

public final class b_2 implements W1.e_2, W1.f_2, W1.g_2, lambdas.ComposableLambda {
    private final int key;
    private Object block;

    public b_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    void update(Object block) {
        this.block = block;
    }

    @Override
    public Object h(Object composer, Object changed) {
        ((p_2) composer).R(key);
        ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
        ((p_2) composer).q(false);
        return Unit.INSTANCE;
    }

    @Override
    public Object f(Object p1, Object composer, Object changed) {
        ((p_2) composer).R(key);
        ((kotlin.jvm.functions.Function3) block).invoke(p1, composer, changed);
        ((p_2) composer).q(false);
        return Unit.INSTANCE;
    }

    @Override
    public Object o(Object p1, Object p2, Object composer, Object changed) {
        ((p_2) composer).R(key);
        ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, composer, changed);
        ((p_2) composer).q(false);
        return Unit.INSTANCE;
    }
}
