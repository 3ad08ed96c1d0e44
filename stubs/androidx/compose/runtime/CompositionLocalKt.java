// Stand-in for androidx.compose.runtime.CompositionLocalKt: CompositionLocalProvider provides values (G.X0_2.provides) to its content.
package androidx.compose.runtime;

import G.p_2;

public final class CompositionLocalKt {
    private CompositionLocalKt() {
    }

    public static void CompositionLocalProvider(G.X0_2.Provided[] values, kotlin.jvm.functions.Function2 content, p_2 composer, int changed) {
        G.n0 outer = composer.locals;
        for (G.X0_2.Provided value : values) {
            composer.locals = new G.n0(composer.locals, value.local, value.value);
        }
        composer.R(-4);
        content.invoke(composer, 0);
        composer.q(false);
        composer.locals = outer;
    }
}
