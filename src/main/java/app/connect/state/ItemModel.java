package app.connect.state;

/**
 * The diagnostics export's state in DiagnosticsViewModel.refreshSignal: DiagnosticsIdle,
 * LoadingState, ReadyState, SharedState or FailedState.
 */
public interface ItemModel {
}
