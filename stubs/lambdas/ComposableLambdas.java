// Stand-in for ComposableLambdaKt under its readable name (O.g_2 implements it): composableLambda and create are rememberComposableLambda.
package lambdas;

public interface ComposableLambdas {
    static O.b_2 composableLambda(int key, Object block, runtime.Composer composer) {
        return O.g_2.b(key, block, (G.p_2) composer);
    }

    static O.b_2 create(int key, Object block, runtime.Composer composer) {
        return O.g_2.b(key, block, (G.p_2) composer);
    }
}
