// Stand-in for ScrollKt under its readable name (i3.b_2 implements it): both live in decode.BaseDecoder.
package scrolling;

public interface ScrollHelpers {
    static S.o_2 verticalScroll(S.o_2 modifier, n.q0_2 state) {
        return decode.BaseDecoder.verticalScroll(modifier, state);
    }

    static n.q0_2 rememberScrollState(runtime.Composer composer) {
        return decode.BaseDecoder.rememberScrollState((G.p_2) composer);
    }
}
