package app.diagnostics;

import G.c0_2;

import kotlin.Unit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import app.connect.state.DiagnosticsViewModel;
import app.connect.state.FailedState;
import app.connect.state.ItemModel;
import app.connect.state.ReadyState;
import app.connect.state.SharedState;

/**
 * Opens the system share chooser for a ready diagnostics zip and publishes the result to the view
 * model's refreshSignal.
 */
public final class ShareDiagnosticsJob extends P1.SuspendLambda implements W1.Function2 {
    public final Context context;
    public final c0_2 shareLauncher;
    public final DiagnosticsViewModel state;

    public ShareDiagnosticsJob(Context context, DiagnosticsViewModel diagnosticsViewModel, c0_2 exportState, N1.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.state = diagnosticsViewModel;
        this.shareLauncher = exportState;
    }

    /**
     * Each call runs a fresh copy made by q. There is no suspension point, so the whole share runs
     * before this returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        i2.A scope = (i2.A) obj;
        ShareDiagnosticsJob shareDiagnosticsJob = (ShareDiagnosticsJob) q((N1.Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        shareDiagnosticsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final N1.Continuation q(N1.Continuation continuation, Object obj) {
        return new ShareDiagnosticsJob(this.context, this.state, this.shareLauncher, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ItemModel outcome;
        l2.T_2 readiness = this.state.refreshSignal;
        kotlin.ResultKt.throwOnFailure(obj);
        ReadyState readyState = null;
        // Any state other than ReadyState, such as loading, failed or null, returns without
        // starting an activity or publishing an outcome.
        ItemModel value = (ItemModel) this.shareLauncher.getValue();
        if (value instanceof ReadyState) {
            readyState = (ReadyState) value;
        }
        Unit unit2 = Unit.INSTANCE;
        if (readyState == null) {
            return unit2;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("application/zip");
        intent.putExtra("android.intent.extra.STREAM", readyState.uri);
        intent.putExtra("android.intent.extra.SUBJECT", "Vertex Android — Diagnostics");
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the zip's content URI.
        intent.addFlags(1);
        Intent createChooser = Intent.createChooser(intent, "Share diagnostics");
        // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity. Otherwise
        // startActivity throws.
        createChooser.addFlags(268435456);
        try {
            this.context.startActivity(createChooser, null);
            outcome = SharedState.INSTANCE;
        } catch (ActivityNotFoundException e) {
            String message = e.getMessage();
            // A null message falls back to fixed text, so FailedState always has something to
            // show.
            if (message == null) {
                message = "no app accepts shared diagnostics";
            }
            outcome = new FailedState(message);
        }
        readiness.j(null, outcome);
        return unit2;
    }
}
