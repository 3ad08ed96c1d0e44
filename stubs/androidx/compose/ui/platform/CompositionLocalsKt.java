// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt; LocalHapticFeedback gives a feedback that does nothing.
package androidx.compose.ui.platform;

public final class CompositionLocalsKt {
    public static final G.X0_2 LocalHapticFeedback = new G.X0_2(new W1.a_2() {
        @Override
        public Object a() {
            return new g0.b_2();
        }
    });

    private CompositionLocalsKt() {
    }
}
