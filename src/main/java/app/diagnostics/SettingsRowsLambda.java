/*
 * Builds the content of one settings row, chosen by index: a labelled text field for the discovery
 * domain, one for the client name, or a labelled switch for split tunnelling. Each row remembers a
 * SettingsAdapter bound to the view model inside its own replace group. The callback object is
 * therefore kept across recompositions and rebuilt only when the view model instance changes.
 * Edits flow from the field or switch through that adapter to the matching setter branch. The
 * shown value comes from the SettingsState captured at construction, and the switch row also
 * derives a full SwitchColors set from the theme and the ViewState.
 */
package app.diagnostics;

import material.CardDefaults;
import material.ThemeTokens;
import material.ThemeColors;
import material.SwitchColors;

import runtime.Composer;
import runtime.ComposerKeys;
import runtime.ThemeLocalKey;

import kotlin.Unit;

import app.connect.state.SettingsState;
import app.connect.state.SettingsViewModel;

import layout.ColumnScope;

import app.vpn.compose.Layouts;
import app.draw.Colors;
import draw.DrawUtils;

import functions.ErrorListener;
import functions.TernaryLambda;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import tokens.SwitchTokens;

import theme.ViewState;

public final class SettingsRowsLambda implements TernaryLambda {
    /**
     * 0 gives the domain row, 1 gives the client-name row, and any other value gives the
     * split-tunnel switch.
     */
    public final int index;
    public final ViewState colors;
    /**
     * A snapshot captured when the lambda was built. The rows display its fields directly and do
     * not read a state holder.
     */
    public final SettingsState state;
    public final SettingsViewModel viewModel;

    public SettingsRowsLambda(ViewState colors, SettingsState state, SettingsViewModel viewModel, int index) {
        this.index = index;
        this.colors = colors;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scope;
        // The composer's empty marker distinguishes a slot that has never been remembered from one
        // that holds a value.
        Composer.Empty emptyMarker = ComposerKeys.empty;
        SettingsState settingsState = this.state;
        ViewState viewState = this.colors;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$VxRow");
                // When bits 1 and 2 are clear, the caller gave no answer about the scope, so the
                // composer is asked and 4 or 2 is recorded.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(columnScope) ? 4 : 2;
                }
                // Skip when nothing changed and the composer allows skipping
                if ((changedFlags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CardDefaults.text("Discovery domain", ColumnScope.weight(columnScope), viewState.secondaryText, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131064);
                    String domain = settingsState.domain;
                    composer.startReplaceGroup(1970928666);
                    SettingsViewModel settingsViewModel = this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(settingsViewModel);
                    Object remembered = composer.rememberedValue();
                    // A new adapter of kind 0 is made when the view model instance changed or the
                    // slot was empty. Otherwise the remembered one is reused, which keeps the
                    // callback identity stable for the text field.
                    if (viewModelChanged || remembered == emptyMarker) {
                        remembered = new SettingsAdapter(1, settingsViewModel, SettingsViewModel.class, "setDomain", "setDomain(Ljava/lang/String;)V", 0, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // Ends the replace group opened above, so the remembered slot stays tied to
                    // its group key.
                    composer.end(false);
                    Layouts.textField(domain, (ErrorListener) ((FunctionReference) remembered), "discovery.example", 5, null, null, composer, 3456, 48);
                }
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$VxRow");
                if ((changedFlags2 & 6) == 0) {
                    changedFlags2 |= composer2.changed(columnScope) ? 4 : 2;
                }
                // Same skip rule as the domain row: with bit 0 clear and bits 1 and 4 set, a value
                // of 18 skips when the composer allows it.
                if ((changedFlags2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    CardDefaults.text("Client name", ColumnScope.weight(columnScope), viewState.secondaryText, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer2, 6, 0, 131064);
                    String clientName = settingsState.clientName;
                    composer2.startReplaceGroup(767805660);
                    SettingsViewModel settingsViewModel2 = this.viewModel;
                    boolean viewModelChanged2 = composer2.changedInstance(settingsViewModel2);
                    Object remembered2 = composer2.rememberedValue();
                    // Kind 1 routes edits to the client-name branch of SettingsAdapter.
                    if (viewModelChanged2 || remembered2 == emptyMarker) {
                        remembered2 = new SettingsAdapter(1, settingsViewModel2, SettingsViewModel.class, "setClientName", "setClientName(Ljava/lang/String;)V", 0, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    composer2.end(false);
                    Layouts.textField(clientName, (ErrorListener) ((FunctionReference) remembered2), "e.g. android", 2, null, null, composer2, 3456, 48);
                }
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                int changedFlags3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$VxRow");
                if ((changedFlags3 & 6) == 0) {
                    changedFlags3 |= composer3.changed(columnScope) ? 4 : 2;
                }
                if ((changedFlags3 & 19) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Unlike the two text rows, this label uses the primary text colour.
                    CardDefaults.text("Split tunnel (RU direct)", ColumnScope.weight(columnScope), viewState.primaryText, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer3, 6, 0, 131064);
                    boolean splitTunnel = settingsState.splitTunnel;
                    composer3.startReplaceGroup(304772521);
                    SettingsViewModel settingsViewModel3 = this.viewModel;
                    boolean viewModelChanged3 = composer3.changedInstance(settingsViewModel3);
                    Object remembered3 = composer3.rememberedValue();
                    if (viewModelChanged3 || remembered3 == emptyMarker) {
                        // Kind 3 makes the adapter unbox the switch's Boolean and hand it to the
                        // save coroutine.
                        remembered3 = new SettingsAdapter(1, settingsViewModel3, SettingsViewModel.class, "setSplitTunnel", "setSplitTunnel(Z)V", 0, 3);
                        composer3.updateRememberedValue(remembered3);
                    }
                    composer3.end(false);
                    ErrorListener errorListener = (ErrorListener) ((FunctionReference) remembered3);
                    long lightColor = Colors.light;
                    long clearColor = Colors.clear;
                    float switchSize = SwitchTokens.size;
                    long color11 = ThemeColors.resolve(11, composer3);
                    long color24 = ThemeColors.resolve(24, composer3);
                    long color39 = ThemeColors.resolve(39, composer3);
                    // Theme colour 35 is forced fully opaque before compositing, so the derived
                    // thumb colour carries no translucency of its own.
                    long opaque35 = Colors.withAlpha(ThemeColors.resolve(35, composer3), 1.0f);
                    ThemeLocalKey themeLocalKey = ThemeColors.localTokens;
                    // Every derived colour is composited over the theme background, so the switch
                    // receives opaque blends rather than translucent overlays. Alpha 0.12 is used
                    // for both tracks and the border, and 0.38 for the unchecked thumb and both
                    // icons.
                    long disabledCheckedThumb = DrawUtils.compositeOver(opaque35, ((ThemeTokens) composer3.consume(themeLocalKey)).background);
                    long disabledCheckedTrack = DrawUtils.compositeOver(Colors.withAlpha(ThemeColors.resolve(18, composer3), 0.12f), ((ThemeTokens) composer3.consume(themeLocalKey)).background);
                    long disabledCheckedIcon = DrawUtils.compositeOver(Colors.withAlpha(ThemeColors.resolve(18, composer3), 0.38f), ((ThemeTokens) composer3.consume(themeLocalKey)).background);
                    long disabledUncheckedThumb = DrawUtils.compositeOver(Colors.withAlpha(ThemeColors.resolve(18, composer3), 0.38f), ((ThemeTokens) composer3.consume(themeLocalKey)).background);
                    long disabledUncheckedTrack = DrawUtils.compositeOver(Colors.withAlpha(ThemeColors.resolve(39, composer3), 0.12f), ((ThemeTokens) composer3.consume(themeLocalKey)).background);
                    long disabledUncheckedBorder = DrawUtils.compositeOver(Colors.withAlpha(ThemeColors.resolve(18, composer3), 0.12f), ((ThemeTokens) composer3.consume(themeLocalKey)).background);
                    long disabledUncheckedIcon = DrawUtils.compositeOver(Colors.withAlpha(ThemeColors.resolve(39, composer3), 0.38f), ((ThemeTokens) composer3.consume(themeLocalKey)).background);
                    long secondaryText = viewState.secondaryText;
                    long surfaceColor = viewState.surfaceColor;
                    long accentColor = viewState.accentColor;
                    // The first eight values come from fixed colours, the ViewState and theme
                    // slots 11, 24 and 39. The derived colours above fill the later slots, and
                    // clearColor is used in both parts.
                    androidx.compose.material3.a_2.a(splitTunnel, errorListener, null, null, false, new SwitchColors(lightColor, accentColor, clearColor, color11, secondaryText, surfaceColor, color24, color39, disabledCheckedThumb, disabledCheckedTrack, clearColor, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon), null, composer3, 0);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
