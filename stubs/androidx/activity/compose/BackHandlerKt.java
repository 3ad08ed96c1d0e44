// Stand-in for androidx.activity.compose.BackHandlerKt: BackHandler registers onBack for this
// pass; the host's back() calls the innermost enabled one.
package androidx.activity.compose;

public final class BackHandlerKt {
    private BackHandlerKt() {
    }

    public static void BackHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, G.p_2 composer, int changed, int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        composer.backHandlers.add(new Object[] {(java.util.function.BooleanSupplier) () -> on, onBack});
    }
}
