/*
 * Renders one of three composable bodies, fixed by kind, each behind the same skip check on the
 * incoming flags. Kind 0 shows a card with fixed text in the owner's text colour. Kind 1 shows a
 * settings icon button whose vector is built on first use and cached in a static field on
 * UiHelpers. Any other kind remembers a ToggleStateAction that sets the owner state to false and
 * hands it to a scaffold. Every branch returns Unit.
 */
package app.ui;

import app.diagnostics.DiagnosticsTokens;
import kotlin.Unit;
import functions.BinaryLambda;
import functions.NullaryLambda;
import app.draw.Colors;
import app.draw.SolidColor;
import helpers.UiHelpers;
import java.util.ArrayList;
import material.ButtonDefaults;
import material.CardDefaults;
import material.ScaffoldDefaults;
import androidx.compose.runtime.MutableState;
import runtime.Composer;
import runtime.ComposerKeys;
import runtime.PathBuilder;
import text.FontFamily;
import theme.FontHolder;
import theme.ViewState;
import vector.IconDefaults;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ReflectiveCurveNode;

/**
 * Composable body chosen by kind. owner is a ViewState for kinds 0 and 1 and a MutableState for any
 * other kind.
 */
public final class IconComposable implements BinaryLambda {
    /**
     * Read on every invoke, so an instance always renders the same body.
     */
    public final int kind;
    public final Object owner;

    /**
     * The owner is not cast here, so a mismatch with kind only surfaces as a ClassCastException
     * when invoke runs.
     */
    public IconComposable(Object o, int type) {
        this.kind = type;
        this.owner = o;
    }

    @Override public final Object invoke(Object arg1, Object arg2) {
        ImageVector rememberedValue;
        Unit unit;
        Object owner = this.owner;
        int mask = this.kind;
        switch (mask) {
            case 0: {
                Composer param1 = (Composer) arg1;
                // When the low two bits of the flags equal 2 and the composer is skipping, the
                // previous output is kept. For example, flags 6 give 6 & 3 = 2 and may skip, while
                // flags 7 give 3 and always draw.
                if ((((Number) arg2).intValue() & 3) == 2 && param1.isSkipping()) {
                    param1.skipToGroupEnd();
                } else {
                    FontFamily font = FontHolder.family;
                    // Only the text, the owner's textColor, the shared font family, the composer
                    // and the trailing integers are set. The other parameters are passed as null,
                    // zero or false.
                    CardDefaults.card("VERTEX", null, ((ViewState) owner).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, font, param1, 6, 0, 65530);
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                Composer param1 = (Composer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && param1.isSkipping()) {
                    param1.skipToGroupEnd();
                } else {
                    // The cache is static, so every instance and composition shares one vector
                    // once any kind 1 instance has drawn.
                    rememberedValue = UiHelpers.cachedSettingsIcon;
                    // Built once, then kept for later compositions
                    if (rememberedValue == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", false);
                        int defaultSize = IconDefaults.defaultSize;
                        SolidColor fill = new SolidColor(Colors.base);
                        // The first subpath traces the gear outline from (19.14, 12.94) through
                        // alternating curves and lines, and returns to that point before close.
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(19.14f, 12.94f);
                        path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        path.lineToRelative(2.03f, -1.58f);
                        path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        path.lineToRelative(-1.92f, -3.32f);
                        path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        path.lineToRelative(-2.39f, 0.96f);
                        path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        path.lineTo(14.4f, 2.81f);
                        path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        path.horizontalLineToRelative(-3.84f);
                        path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.lineTo(9.25f, 5.35f);
                        path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        path.lineTo(5.24f, 5.33f);
                        path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.lineTo(2.74f, 8.87f);
                        path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        path.lineToRelative(2.03f, 1.58f);
                        path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                        path.lineToRelative(-2.03f, 1.58f);
                        path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        path.lineToRelative(1.92f, 3.32f);
                        path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        path.lineToRelative(2.39f, -0.96f);
                        path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        path.lineToRelative(0.36f, 2.54f);
                        path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        path.horizontalLineToRelative(3.84f);
                        path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        path.lineToRelative(0.36f, -2.54f);
                        path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        path.lineToRelative(2.39f, 0.96f);
                        path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        path.lineToRelative(1.92f, -3.32f);
                        path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        path.lineTo(19.14f, 12.94f);
                        path.close();
                        // The second subpath is the inner circle of radius 3.6 around (12, 12):
                        // from (12, 15.6) the relative curves end at (8.4, 12), (12, 8.4) and
                        // (15.6, 12).
                        path.moveTo(12.0f, 15.6f);
                        path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                        path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                        // The last quarter is appended straight to the node list and ends back at
                        // (12, 15.6). addPath receives this same list after close, so it gets both
                        // subpaths.
                        ArrayList nodes = path.nodes;
                        nodes.add(new ReflectiveCurveNode(13.98f, 15.6f, 12.0f, 15.6f));
                        path.close();
                        ImageVectorBuilder.addPath(builder, nodes, fill);
                        rememberedValue = builder.build();
                        // Assigned only after build returns, so an exception while building leaves
                        // the cache null and the next composition tries again.
                        UiHelpers.cachedSettingsIcon = rememberedValue;
                    }
                    // Uses the literal content description and the owner's iconColor.
                    ButtonDefaults.iconButton(rememberedValue, "Settings", null, ((ViewState) owner).iconColor, param1, 48, 4);
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                Composer param1 = (Composer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && param1.isSkipping()) {
                    param1.skipToGroupEnd();
                } else {
                    // The group brackets the remember lookup under a fixed key. endGroup runs on
                    // both first and later compositions before scaffold is called.
                    param1.startGroup(1021530861);
                    Object remembered = param1.rememberedValue();
                    // EMPTY marks a slot with nothing stored yet. The action is created once, and
                    // later compositions reuse the same instance, which keeps the MutableState it
                    // was first given.
                    if (remembered == ComposerKeys.EMPTY) {
                        remembered = new ToggleStateAction((MutableState) owner, 4);
                        param1.updateRememberedValue(remembered);
                    }
                    NullaryLambda child = (NullaryLambda) remembered;
                    param1.endGroup(false);
                    // The remembered action goes in the first scaffold slot along with the danger
                    // style; the flag value is passed through unchanged.
                    ScaffoldDefaults.scaffold(child, null, false, null, null, null, null, null, DiagnosticsTokens.dangerStyle, param1, 805306374);
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
