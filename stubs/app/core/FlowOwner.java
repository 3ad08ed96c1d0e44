// Stand-in for the library holder whose flow ScopedRunner.kt collects: source.a (compile only).
package app.core;

public final class FlowOwner {
    public Source source;

    public static final class Source {
        public kotlinx.coroutines.flow.Flow a;
    }
}
