// Stand-in for androidx.compose.runtime.DisposableEffectScope; onDispose gives the result.
package androidx.compose.runtime;

public final class DisposableEffectScope {
    public DisposableEffectResult onDispose(kotlin.jvm.functions.Function0 onDispose) {
        return onDispose::invoke;
    }
}
