// Stand-in for decode.BaseDecoder (the R8-merged class holding these functions) under the name the code also calls: withBackground/applyHighlight are verticalScroll, screenBackground/rememberDefaultState rememberScrollState, backdrop LockBadge.
package app.vertex.decode;

public abstract class AbstractDecoder extends decode.BaseDecoder {
    public static S.o_2 withBackground(S.o_2 modifier, n.q0_2 state) {
        return verticalScroll(modifier, state);
    }

    public static S.o_2 applyHighlight(S.o_2 modifier, n.q0_2 state) {
        return verticalScroll(modifier, state);
    }

    public static n.q0_2 screenBackground(G.p_2 composer) {
        return rememberScrollState(composer);
    }

    public static n.q0_2 rememberDefaultState(G.p_2 composer) {
        return rememberScrollState(composer);
    }

    public static void backdrop(int changed, G.p_2 composer) {
        LockBadge(changed, composer);
    }
}
