// Stand-in for ScrollKt under its R8 name: e0 rememberScrollState, h0 verticalScroll (both live in decode.BaseDecoder).
package i3;

public final class b_2 implements scrolling.ScrollHelpers {
    private b_2() {
    }

    public static n.q0_2 e0(G.p_2 composer) {
        return decode.BaseDecoder.rememberScrollState(composer);
    }

    public static S.o_2 h0(S.o_2 modifier, n.q0_2 state) {
        return decode.BaseDecoder.verticalScroll(modifier, state);
    }
}
