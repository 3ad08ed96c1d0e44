/*
 * Builds either the password row or a whole section that stacks the client-name row, a divider and
 * that password row. The password row shows a text field bound through a SettingsAdapter of kind
 * 2, next to an icon button that flips a shared MutableState. That state decides whether the field
 * masks its text, so one tap re-renders the field in clear or masked form. The section branch
 * creates its row lambdas with the same colours, state, view model and visibility holder it was
 * given.
 */
package app.diagnostics;

import material.CardDefaults;
import material.ScaffoldDefaults;

import textfield.NoTransformation;
import textfield.PasswordTransformation;

import androidx.compose.runtime.MutableState;
import runtime.Composer;
import runtime.ComposerKeys;

import kotlin.Unit;

import app.connect.state.SettingsState;
import app.connect.state.SettingsViewModel;

import layout.ColumnScope;
import layout.SectionScope;

import app.vpn.compose.Layouts;
import app.ui.ToggleStateAction;

import functions.ErrorListener;
import functions.NullaryLambda;
import functions.TernaryLambda;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import modifier.ModifierCompanion;
import app.screen.ToolbarLambda;

import theme.ViewState;

public final class SettingsSectionLambda implements TernaryLambda {
    public final int kind;
    public final ViewState colors;
    public final SettingsState state;
    public final SettingsViewModel viewModel;
    /**
     * Shared by the text field, the toggle action and the button icon, so all three see the same
     * visibility flag.
     */
    public final MutableState passwordVisible;

    public SettingsSectionLambda(ViewState colors, SettingsState state, SettingsViewModel viewModel, MutableState passwordVisible, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.state = state;
        this.viewModel = viewModel;
        this.passwordVisible = passwordVisible;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) scope;
                Intrinsics.checkNotNullParameter(columnScope, "$this$VxRow");
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(columnScope) ? 4 : 2;
                }
                // Runs the row unless bit 0 is clear, bits 1 and 4 are set (value 18) and the
                // composer allows skipping.
                if ((changedFlags & 19) != 18 || !composer.getSkipping()) {
                    CardDefaults.text("Password", ColumnScope.weight(columnScope), this.colors.secondaryText, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131064);
                    String password = this.state.password;
                    composer.startReplaceGroup(767817178);
                    SettingsViewModel settingsViewModel = this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(settingsViewModel);
                    Object remembered = composer.rememberedValue();
                    Composer.Empty emptyMarker = ComposerKeys.empty;
                    // The adapter is recreated only when the view model instance changes or the
                    // slot is empty, so the field keeps one callback object.
                    if (viewModelChanged || remembered == emptyMarker) {
                        remembered = new SettingsAdapter(1, settingsViewModel, SettingsViewModel.class, "setPassword", "setPassword(Ljava/lang/String;)V", 0, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    FunctionReference functionReference = (FunctionReference) remembered;
                    composer.end(false);
                    ErrorListener errorListener = (ErrorListener) functionReference;
                    MutableState boolState = this.passwordVisible;
                    // Show the password in clear text only while it is toggled visible
                    Layouts.textField(password, errorListener, "password", 7, ((Boolean) boolState.getValue()).booleanValue() ? NoTransformation.instance : new PasswordTransformation(), androidx.compose.foundation.layout.c_2.j(ModifierCompanion.instance, 160), composer, 200064, 0);
                    composer.startReplaceGroup(767828331);
                    Object toggle = composer.rememberedValue();
                    // Remembered once with no key, so the toggle keeps the MutableState it first
                    // captured.
                    if (toggle == emptyMarker) {
                        toggle = new ToggleStateAction(boolState, 5);
                        composer.updateRememberedValue(toggle);
                    }
                    NullaryLambda nullaryLambda = (NullaryLambda) toggle;
                    composer.end(false);
                    // The icon content comes from ToolbarLambda given the same visibility state,
                    // so the icon can follow the flag that the button flips.
                    ScaffoldDefaults.iconButton(nullaryLambda, androidx.compose.foundation.layout.c_2.g(ModifierCompanion.instance, 28), false, null, null, ComposableLambdas.create(1411481699, new ToolbarLambda(2, this.colors, boolState), composer), composer, 196662, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                SectionScope sectionScope = (SectionScope) scope;
                Intrinsics.checkNotNullParameter(sectionScope, "$this$VxSection");
                // This branch never asks the composer about the scope. It skips only when bit 0 is
                // clear, bit 4 is set and the composer allows skipping.
                if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
                    // SettingsRowsLambda with index 1 gives the client-name row above the divider.
                    Layouts.row(null, ComposableLambdas.create(-171132017, new SettingsRowsLambda(this.colors, this.state, this.viewModel, 1), composer), composer, 48);
                    Layouts.divider(0.0f, composer, 0, 1);
                    // Kind 0 of this class renders the password row, reusing the same visibility
                    // state.
                    Layouts.row(null, ComposableLambdas.create(-1187084538, new SettingsSectionLambda(this.colors, this.state, this.viewModel, this.passwordVisible, 0), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
