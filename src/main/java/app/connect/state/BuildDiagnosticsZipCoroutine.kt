/*
 * Builds the diagnostics report zip on the IO dispatcher and publishes the outcome to
 * refreshSignal, either a ready state with the zip's Uri or a failure message; launchExport starts
 * this on viewModelScope.
 */
package app.connect.state

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun DiagnosticsViewModel.buildDiagnosticsZip(): Uri? = diagnostics.writeReportZip()

internal suspend fun DiagnosticsViewModel.exportDiagnostics() {
    val uri = withContext(Dispatchers.IO) { buildDiagnosticsZip() }
    refreshSignal.value = if (uri != null) ReadyState(uri) else FailedState("Could not build diagnostics zip")
}

/** DiagnosticsViewModel.exportZip() runs the export on the view model's scope. */
fun DiagnosticsViewModel.launchExport() {
    viewModelScope.launch { exportDiagnostics() }
}
