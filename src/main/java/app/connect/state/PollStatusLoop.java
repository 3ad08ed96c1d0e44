package app.connect.state;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The flow { } block of DiagnosticsViewModel.uiState: it emits what pollStatus() in
 * PollStatusLoop.kt emits, a fresh DiagnosticsState every three seconds.
 */
public final class PollStatusLoop implements W1.e_2 {
    public final DiagnosticsViewModel viewModel;

    public PollStatusLoop(DiagnosticsViewModel viewModel, N1.d_2 completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object collector, Object completion) {
        return PollStatusLoopKt.pollStatus(viewModel).collect((FlowCollector) collector, (Continuation) completion);
    }
}
