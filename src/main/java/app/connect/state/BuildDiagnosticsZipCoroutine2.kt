package app.connect.state

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DiagnosticsViewModel.exportDiagnostics() {
    // Building the archive runs on Dispatchers.IO, off the caller's thread.
    val uri = withContext(Dispatchers.IO) { buildDiagnosticsZip() }
    uiState.value = if (uri != null) ReadyState(uri) else ErrorState("Could not build diagnostics zip")
}
