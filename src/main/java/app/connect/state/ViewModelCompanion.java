package app.connect.state;

/** DiagnosticsViewModel's companion object; it holds nothing. */
public final class ViewModelCompanion {
}
