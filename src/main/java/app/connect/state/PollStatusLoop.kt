package app.connect.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

// Emits a fresh reading every three seconds for as long as the flow is collected.
internal fun DiagnosticsViewModel.pollStatus() = flow {
    // The loop ends only when collection is cancelled. Cancellation takes effect at delay or emit.
    while (true) {
        emit(withContext(Dispatchers.IO, LogTailLoader(this@pollStatus, null) as suspend CoroutineScope.() -> DiagnosticsState))
        delay(3000)
    }
}
