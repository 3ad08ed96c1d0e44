/*
 * Renders one of five surfaces, fixed by kind, behind the usual skip check on the incoming flags.
 * Kind 0 fills the first and fourth surface slots with IconComposable kind 0 and SectionComposable
 * kind 0, handing them the view state and the stored callback. Kinds 1 to 4 put a static lambda in
 * the first slot and, in the third, an IconLambda built from the callback with kinds 2 to 5.
 * Colours come from Dimens.surfaceColors over Colors.surface and the view state's colours.
 */
package app.ui;

import app.diagnostics.ActionTokens;
import app.diagnostics.DiagnosticsLambdas;
import app.diagnostics.DiagnosticsTokens;
import app.diagnostics.ScreenLambdas;
import app.screen.IconLambda;
import kotlin.Unit;
import functions.BinaryLambda;
import functions.NullaryLambda;
import app.draw.Colors;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import material.Dimens;
import material.SurfaceDefaults;
import runtime.Composer;
import theme.ViewState;

public final class ScreenComposable implements BinaryLambda {
    public final int kind;
    public final ViewState viewState;
    public final NullaryLambda content;

    /**
     * The callback is stored as content and passed on unchanged to the nested lambdas.
     */
    public ScreenComposable(ViewState data, NullaryLambda onToggle, int kind) {
        this.kind = kind;
        this.viewState = data;
        this.content = onToggle;
    }

    @Override public final Object invoke(Object arg1, Object arg2) {
        Unit unit;
        NullaryLambda state = this.content;
        ViewState data = this.viewState;
        int type = this.kind;
        switch (type) {
            case 0: {
                Composer $composer = (Composer) arg1;
                // Skips when the low two bits of the flags are 2 and the composer is skipping, so
                // flags 2 may skip and flags 3 always render.
                if ((3 & ((Number) arg2).intValue()) == 2 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Each composableLambda call site passes its own constant key.
                    ComposableLambda unit1 = ComposableLambdas.composableLambda(1971046697, new IconComposable(data, 0), $composer);
                    // The stored callback becomes SectionComposable's data, which its kind 0
                    // branch casts to W1.a_2 for the top app bar.
                    ComposableLambda action1 = ComposableLambdas.composableLambda(-1788527084, new SectionComposable(state, data, 0), $composer);
                    float elevation = Dimens.elevation;
                    // Kind 0 passes 0 as the second colour and the icon colour as the fourth, with
                    // flag 6. Kinds 1 to 4 pass the text colour twice and 0 fourth, with flag 18.
                    SurfaceDefaults.surface(unit1, null, null, action1, 0.0f, null, Dimens.surfaceColors(Colors.surface, 0L, data.textColor, data.iconColor, $composer, 6), $composer, 3078, 182);
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                Composer $composer = (Composer) arg1;
                if ((3 & ((Number) arg2).intValue()) == 2 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposableLambda text = ScreenLambdas.aboutLambda;
                    // Across kinds 1 to 4, only the static lambda in the first slot and the
                    // IconLambda kind differ; the rest of the call is the same.
                    ComposableLambda content = ComposableLambdas.composableLambda(-1080920936, new IconLambda(state, 2), $composer);
                    float elevation = Dimens.elevation;
                    SurfaceDefaults.surface(text, null, content, null, 0.0f, null, Dimens.surfaceColors(Colors.surface, data.textColor, data.textColor, 0L, $composer, 18), $composer, 390, 186);
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                Composer $composer = (Composer) arg1;
                if ((3 & ((Number) arg2).intValue()) == 2 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposableLambda text = DiagnosticsLambdas.diagnosticsLambda;
                    ComposableLambda content = ComposableLambdas.composableLambda(-1118521978, new IconLambda(state, 3), $composer);
                    float elevation = Dimens.elevation;
                    SurfaceDefaults.surface(text, null, content, null, 0.0f, null, Dimens.surfaceColors(Colors.surface, data.textColor, data.textColor, 0L, $composer, 18), $composer, 390, 186);
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                Composer $composer = (Composer) arg1;
                if ((3 & ((Number) arg2).intValue()) == 2 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposableLambda content = DiagnosticsTokens.primaryStyle;
                    ComposableLambda text = ComposableLambdas.composableLambda(-1584849413, new IconLambda(state, 4), $composer);
                    float elevation = Dimens.elevation;
                    SurfaceDefaults.surface(content, null, text, null, 0.0f, null, Dimens.surfaceColors(Colors.surface, data.textColor, data.textColor, 0L, $composer, 18), $composer, 390, 186);
                }
                unit = Unit.INSTANCE;
                break;
            }
            // Handles kind 4 and any value outside 0 to 3.
            default: {
                Composer $composer = (Composer) arg1;
                if ((3 & ((Number) arg2).intValue()) == 2 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposableLambda text = ActionTokens.cancelStyle;
                    ComposableLambda content = ComposableLambdas.composableLambda(-194068429, new IconLambda(state, 5), $composer);
                    float elevation = Dimens.elevation;
                    SurfaceDefaults.surface(text, null, content, null, 0.0f, null, Dimens.surfaceColors(Colors.surface, data.textColor, data.textColor, 0L, $composer, 18), $composer, 390, 186);
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
