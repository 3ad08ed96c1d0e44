package app.diagnostics;

import kotlin.Unit;

import android.content.Context;

import G.c0_2;

import app.connect.state.SettingsViewModel;

/** Confirm of the "Reset identity?" dialog: makes a new identity key and closes the dialog. */
public final class SettingsAction implements W1.a_2 {
    public final SettingsViewModel viewModel;
    public final Context context;
    public final c0_2 visible;

    public SettingsAction(SettingsViewModel viewModel, Context context, c0_2 visible) {
        this.viewModel = viewModel;
        this.context = context;
        this.visible = visible;
    }

    @Override
    public final Object a() {
        this.viewModel.identityStore.reset();
        this.visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
