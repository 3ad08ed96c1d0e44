// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its R8 name; b is
// rememberComposableLambda.
package O;

public final class g_2 implements lambdas.ComposableLambdas {
    private g_2() {
    }

    public static b_2 b(int key, Object block, G.p_2 composer) {
        Object lambda = composer.H();
        if (lambda == G.l_2.a) {
            lambda = new b_2(key, block, true);
            composer.b0(lambda);
        } else {
            ((b_2) lambda).update(block);
        }
        return (b_2) lambda;
    }
}
