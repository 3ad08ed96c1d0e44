/*
 * Composes one of three text blocks, chosen by the variant number passed at construction, and all
 * three read the shared colors and text fields. Variant 0 builds a node from a modifier chain made
 * of Dimens values, ShapeTokens.cornerRadius and colors.surface, then hands it the text, or a
 * fixed placeholder when the text is empty, in logStyle. Variant 1 pairs the fixed "Assigned IP"
 * label with the text as given. Every other variant pairs "Vertex" with the host part of the text,
 * or the whole text when no host can be read from it.
 */
package app.diagnostics;

import D.A1_2;

import G.n0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;

import java.net.URI;

import o0.F_2;

import r.O_2;

import theme.AppColors;
import theme.AppTypography;
import theme.Dimens;
import theme.ShapeTokens;

public final class IpInfoComposable implements W1.f_2 {
    /**
     * Selects the branch in f: 0, 1, or anything else for the vertex row. There is no range check,
     * so an unexpected number such as 7 falls into the vertex branch.
     */
    public final int variant;
    public final AppColors colors;
    /**
     * Variant 0 calls length() on this value, so it must not be null there. The vertex branch
     * parses it as a java.net.URI before choosing what to show.
     */
    public final String text;

    public IpInfoComposable(AppColors colors, String text, int variant) {
        this.variant = variant;
        this.colors = colors;
        this.text = text;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        switch (variant) {
            case 0:
                {
                    G.p_2 composerImpl = (G.p_2) composer;
                    // Worked example: with changed = 16, masking by 0x11 gives 16, so the body is
                    // skipped if y() also returns true. With changed = 17 or 0 the mask gives 17
                    // or 0, and the body always runs.
                    int changedFlags = ((Number) changed).intValue();
                    // Skip recomposition when nothing changed
                    if ((changedFlags & 0x11) == 16 && composerImpl.y()) {
                        composerImpl.M();
                    } else {
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        float horizontalPadding = Dimens.horizontalPadding;
                        float verticalPadding = Dimens.verticalPadding;
                        S.o_2 clipped = a.a_2.s(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.e(fillWidth,
                                horizontalPadding, verticalPadding), 80, 0.0F, 2), u.e_2.a(ShapeTokens.cornerRadius));
                        AppColors colors = this.colors;
                        S.o_2 boxModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.b(clipped, colors.surface,
                                Z.q_2.a), verticalPadding);
                        F_2 measurePolicy = r.o_2.e(S.b_2.a, false);
                        int keyHash = composerImpl.P;
                        n0 localMap = composerImpl.n();
                        S.o_2 materialized = S.a_2.d(composerImpl, boxModifier);
                        q0.j_2.u.getClass();
                        q0.n_2 nodeFactory = q0.i_2.b;
                        // This V call is matched by the q(true) at the end of the branch. The
                        // measure policy, local map, key hash and materialized modifier are passed
                        // between them in that fixed order.
                        composerImpl.V();
                        if (composerImpl.O_3) {
                            composerImpl.m(nodeFactory);
                        } else {
                            composerImpl.e0();
                        }
                        G.d_2.P(composerImpl, q0.i_2.e, measurePolicy);
                        G.d_2.P(composerImpl, q0.i_2.d, localMap);
                        q0.h_2 setKeyHash = q0.i_2.f;
                        // l.c_2.v runs on every pass where O_3 is set. Otherwise it runs only when
                        // Intrinsics.areEqual(H(), keyHash) is false.
                        if (composerImpl.O_3 || !Intrinsics.areEqual(composerImpl.H(), keyHash)) {
                            l.c_2.v(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        G.d_2.P(composerImpl, q0.i_2.c, materialized);
                        String str = text;
                        // Only a string of length 0 is replaced by the placeholder. Text made only
                        // of spaces still has a nonzero length and is passed through unchanged.
                        if (str.length() == 0) {
                            str = "No entries yet — keep the app running for a moment.";
                        }
                        z0.F_2 logStyle = AppTypography.logStyle;
                        A1_2.b(str, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, logStyle, composerImpl, 0,
                                1572864, 65530);
                        composerImpl.q(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    O_2 rowScope = (O_2) scope;
                    G.p_2 composerImpl = (G.p_2) composer;
                    int changedFlags = ((Number) changed).intValue();
                    // When the 6 bits of changed are clear, 4 or 2 is merged in depending on
                    // g(rowScope). For example, changed = 16 with g false gives 18, and 18 & 0x13
                    // stays 18, so the body is skipped if y() is true. With g true the value is
                    // 20, and 20 & 0x13 is 16, so the body runs.
                    if ((((changedFlags & 6) == 0 ? changedFlags | (composerImpl.g(rowScope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composerImpl.y()) {
                        composerImpl.M();
                    } else {
                        AppColors colors = this.colors;
                        // Only the label receives the modifier from O_2.a(rowScope); the value
                        // text is passed null in that position.
                        S.o_2 weighted = O_2.a(rowScope);
                        long labelColor = colors.textSecondary;
                        A1_2.b("Assigned IP", weighted, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composerImpl, 6, 0, 131064);
                        z0.F_2 valueStyle = AppTypography.valueStyle;
                        A1_2.b(text, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composerImpl, 0,
                                0, 65530);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    O_2 rowScope = (O_2) scope;
                    G.p_2 composerImpl = (G.p_2) composer;
                    int changedFlags = ((Number) changed).intValue();
                    if ((((changedFlags & 6) == 0 ? changedFlags | (composerImpl.g(rowScope) ? 4 : 2) : changedFlags) & 0x13) == 18 && composerImpl.y()) {
                        composerImpl.M();
                    } else {
                        AppColors colors = this.colors;
                        S.o_2 weighted = O_2.a(rowScope);
                        long labelColor = colors.textSecondary;
                        A1_2.b("Vertex", weighted, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composerImpl, 6, 0, 131064);
                        String address = text;
                        // Show only the host part when the address parses as a URI with a host
                        Object hostResult;
                        try {
                            String host = new URI(address).getHost();
                            hostResult = host;
                            // java.net.URI returns a null host for text that has no authority
                            // part. That case and a blank host are both turned into null, so the
                            // full text is shown instead.
                            if (hostResult == null || kotlin.text.StringsKt.isBlank(host)) {
                                hostResult = null;
                            }
                        } catch (Throwable error) {
                            // Any exception from parsing, such as URISyntaxException for malformed
                            // text, is wrapped as a Kotlin Result failure. The cast below turns
                            // that failure into null.
                            hostResult = kotlin.ResultKt.createFailure(error);
                        }
                        String hostName = (String) (hostResult instanceof kotlin.Result.Failure ? null : hostResult);
                        // The raw address is the fallback whenever hostName is null, which covers
                        // parse failures, missing hosts and blank hosts alike.
                        A1_2.b(hostName == null ? address : hostName, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composerImpl, 0, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
