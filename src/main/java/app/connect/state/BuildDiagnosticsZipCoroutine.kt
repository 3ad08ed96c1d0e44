package app.connect.state

import android.net.Uri

/**
 * Runs on the caller's dispatcher. A null result becomes an error state in exportDiagnostics.
 */
internal suspend fun DiagnosticsViewModel.buildDiagnosticsZip(): Uri? = diagnostics.writeReportZip()
