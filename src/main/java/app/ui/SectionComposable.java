/*
 * Fills a column or section scope with one of three bodies chosen by kind: a top app bar, battery
 * rows or memory rows. data holds the bar's callback or the state to show, and a null state shows
 * a placeholder built from the view state instead of rows. Each branch checks the scope for null,
 * applies a skip check on the flags and returns Unit.
 */
package app.ui;

import app.diagnostics.SectionBody;
import app.vpn.compose.Layouts;
import kotlin.Unit;
import functions.NullaryLambda;
import functions.TernaryLambda;
import helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.ColumnScope;
import layout.SectionScope;
import material.ScaffoldDefaults;
import app.diagnostics.BatteryState;
import app.diagnostics.MemoryState;
import runtime.Composer;
import theme.ViewState;

public final class SectionComposable implements TernaryLambda {
    public final Object data;
    public final ViewState viewState;
    public final int kind;

    public SectionComposable(Object data, ViewState viewState, int kind) {
        this.kind = kind;
        this.data = data;
        this.viewState = viewState;
    }

    @Override public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                ColumnScope $this$VxSection = (ColumnScope) arg1;
                Composer param3 = (Composer) arg2;
                int page = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$VxSection, "$this$TopAppBar");
                // Skips only when bit 4 of the flags is set, bit 0 is clear and the composer is
                // skipping: 16 may skip, while 17 or 0 never do.
                if ((page & 17) == 16 && param3.isSkipping()) {
                    param3.skipToGroupEnd();
                } else {
                    // The bar's icon content is IconComposable kind 1, the settings button, and
                    // data supplies the bar's first argument.
                    ComposableLambda iconLambda = ComposableLambdas.composableLambda(7414743, new IconComposable(this.viewState, 1), param3);
                    ScaffoldDefaults.topAppBar((W1.a_2) this.data, null, false, null, null, iconLambda, param3, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SectionScope $this$VxSection = (SectionScope) arg1;
                Composer param3 = (Composer) arg2;
                int page = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$VxSection, "$this$VxSection");
                if ((page & 17) == 16 && param3.isSkipping()) {
                    param3.skipToGroupEnd();
                } else {
                    // The group holds only the null check and the placeholder. endGroup runs in
                    // both branches before the rows, so the group stays balanced whichever way the
                    // state goes.
                    param3.startGroup(1762123660);
                    BatteryState onRetry = (BatteryState) this.data;
                    // Null means there is no battery state to show, so the placeholder content is
                    // SectionBody kind 6 with the view state.
                    if (onRetry == null) {
                        Layouts.placeholder(null, ComposableLambdas.composableLambda(-663951095, new SectionBody(this.viewState, 6), param3), param3, 48);
                        param3.endGroup(false);
                    } else {
                        param3.endGroup(false);
                        String value = "\u2014";
                        // A negative level shows the dash; otherwise the number gets a percent
                        // sign, so 57 becomes 57%.
                        if (onRetry.levelPercent >= 0) {
                            StringBuilder b = new StringBuilder();
                            b.append(onRetry.levelPercent);
                            b.append('%');
                            value = b.toString();
                        }
                        UiHelpers.infoRow("Level", value, param3, 6);
                        Layouts.spacer(0.f, param3, 0, 1);
                        UiHelpers.infoRow("Charging", onRetry.charging ? "yes" : "no", param3, 6);
                        Layouts.spacer(0.f, param3, 0, 1);
                        // Lower-cases the constant's name with Locale.ROOT so the label does not
                        // depend on the device locale; for example, USB becomes usb.
                        String pluggedLabel = onRetry.plugged.name().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(pluggedLabel, "toLowerCase(...)");
                        UiHelpers.infoRow("Plugged", pluggedLabel, param3, 6);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                SectionScope $this$VxSection = (SectionScope) arg1;
                Composer param3 = (Composer) arg2;
                int page = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter($this$VxSection, "$this$VxSection");
                if ((page & 17) == 16 && param3.isSkipping()) {
                    param3.skipToGroupEnd();
                } else {
                    param3.startGroup(-622207324);
                    MemoryState owner = (MemoryState) this.data;
                    if (owner == null) {
                        Layouts.placeholder(null, ComposableLambdas.composableLambda(-1299552575, new SectionBody(this.viewState, 7), param3), param3, 48);
                        param3.endGroup(false);
                    } else {
                        param3.endGroup(false);
                        // The heap values are divided by 1048576, bytes to megabytes; for example,
                        // 201326592 gives 192.0 before formatMb.
                        UiHelpers.infoRow("Java heap", UiHelpers.formatMb(owner.javaHeapUsed / 1048576.0) + " / " + UiHelpers.formatMb(owner.javaHeapMax / 1048576.0) + " MB", param3, 6);
                        Layouts.spacer(0.f, param3, 0, 1);
                        UiHelpers.infoRow("Native heap", UiHelpers.formatMb(owner.nativeHeapUsed / 1048576.0) + " MB", param3, 6);
                        Layouts.spacer(0.f, param3, 0, 1);
                        // PSS and private dirty are divided by 1024 instead; for example, 51200
                        // gives 50.0.
                        UiHelpers.infoRow("Total PSS", UiHelpers.formatMb(owner.totalPss / 1024.0) + " MB", param3, 6);
                        Layouts.spacer(0.f, param3, 0, 1);
                        UiHelpers.infoRow("Private dirty", UiHelpers.formatMb(owner.privateDirty / 1024.0) + " MB", param3, 6);
                        // Low system memory adds one more placeholder after the rows.
                        if (owner.systemLowMemory) {
                            Layouts.spacer(0.f, param3, 0, 1);
                            Layouts.placeholder(null, ComposableLambdas.composableLambda(-455477078, new SectionBody(this.viewState, 8), param3), param3, 48);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
