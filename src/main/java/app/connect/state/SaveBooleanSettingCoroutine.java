/*
 * Coroutine body that saves the split-tunnel flag by calling saveSplitTunnel with the view model,
 * the value and itself as the continuation. h copies the job through q and starts the copy with
 * Unit. s makes the call once and hands COROUTINE_SUSPENDED back to its caller whenever the save
 * has not completed on that call.
 */
package app.connect.state;

import kotlin.Unit;

/**
 * SettingsAdapter's setSplitTunnel coroutine, launched on the view model's scope: runs
 * saveSplitTunnel from SaveBooleanSettingCoroutine.kt with this as its continuation.
 */
public final class SaveBooleanSettingCoroutine extends P1.i_2 implements W1.e_2 {
    public final SettingsViewModel viewModel;
    public final boolean value;
    public int label;

    public SaveBooleanSettingCoroutine(SettingsViewModel viewModel, boolean value, N1.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        // Each start runs a fresh copy carrying viewModel and value, so label is 0 again.
        return ((SaveBooleanSettingCoroutine) q((N1.d_2) completion, scope)).s(Unit.INSTANCE);
    }

    @Override
    public final N1.d_2 q(N1.d_2 completion, Object scope) {
        return new SaveBooleanSettingCoroutine(viewModel, value, completion);
    }

    @Override
    public final Object s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label becomes 1 before the call, so any later call to s skips the save and returns
            // Unit.
            label = 1;
            // Resumed here (label 1) once the DataStore write finishes.
            if (SaveBooleanSettingCoroutineKt.saveSplitTunnel(viewModel, value, this) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
