/*
 * Shares an exported diagnostics zip from a coroutine and records how the share ended.
 * invokeSuspend reads exportState, and only a ReadyState leads on: its uri is sent in an
 * ACTION_SEND chooser started from the stored Context. The outcome is SharedState on success, or
 * FailedState with the exception text when no activity takes it, and it is handed to the view
 * model's refreshSignal. create copies the three captured values into a new job, which invoke
 * runs.
 */
package app.diagnostics;

import G.c0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import app.connect.state.DiagnosticsViewModel;
import app.connect.state.FailedState;
import app.connect.state.ItemModel;
import app.connect.state.ReadyState;
import app.connect.state.SharedState;

public final class ShareDiagnosticsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final c0_2 exportState;
    public final DiagnosticsViewModel viewModel;

    public ShareDiagnosticsJob(Context context, DiagnosticsViewModel diagnosticsViewModel, c0_2 exportState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = diagnosticsViewModel;
        this.exportState = exportState;
    }

    /**
     * Each call runs a fresh copy made by create. There is no suspension point, so the whole share runs
     * before this returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        i2.A scope = (i2.A) obj;
        ShareDiagnosticsJob shareDiagnosticsJob = (ShareDiagnosticsJob) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shareDiagnosticsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The same context, viewModel and exportState go to the new instance; only the
        // continuation differs.
        return new ShareDiagnosticsJob(this.context, this.viewModel, this.exportState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ItemModel outcome;
        l2.T_2 readiness = this.viewModel.refreshSignal;
        // Rethrows when the value the coroutine resumed with is a failure, before any state is
        // read.
        kotlin.ResultKt.throwOnFailure(obj);
        ReadyState readyState = null;
        ItemModel value = (ItemModel) this.exportState.getValue();
        if (value instanceof ReadyState) {
            readyState = (ReadyState) value;
        }
        Unit unit2 = Unit.INSTANCE;
        // Any other state, including null, returns without starting an activity or writing an
        // outcome.
        if (readyState == null) {
            return unit2;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("application/zip");
        intent.putExtra("android.intent.extra.STREAM", readyState.uri);
        intent.putExtra("android.intent.extra.SUBJECT", "Vertex Android — Diagnostics");
        // Lets the app that receives the intent read the content uri passed in EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent createChooser = Intent.createChooser(intent, "Share diagnostics");
        // Android requires a new task when an activity is started from a Context that is not an
        // Activity.
        createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(createChooser, null);
            outcome = SharedState.INSTANCE;
        } catch (ActivityNotFoundException e) {
            String message = e.getMessage();
            // getMessage may return null, so a fixed text keeps FailedState from holding null.
            if (message == null) {
                message = "no app accepts shared diagnostics";
            }
            outcome = new FailedState(message);
        }
        // Both the success and failure outcomes reach refreshSignal through j, with null as the
        // first argument.
        readiness.j(null, outcome);
        return unit2;
    }
}
