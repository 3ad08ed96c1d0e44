/*
 * Coroutine body that builds one DiagnosticsState. It reads memory and battery from the view
 * model's DiagnosticsReport, then reads the end of logs/vtx-current.log under the app's files
 * directory. h builds a fresh instance through q and runs s on it. A missing, empty or unreadable
 * log leaves the tail as "", and the readings are still returned.
 */
package app.connect.state;

import kotlin.Unit;

import app.diagnostics.BatteryState;
import app.diagnostics.MemoryState;

import java.io.File;
import java.io.FileInputStream;

public final class LogTailLoader extends P1.i_2 implements W1.e_2 {
    public LogTailLoader(DiagnosticsViewModel viewModel, N1.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((LogTailLoader) q((N1.d_2) continuation, (i2.A) scope)).s(Unit.INSTANCE);
    }

    @Override
    public final N1.d_2 q(N1.d_2 next, Object receiver) {
        return new LogTailLoader(viewModel, next);
    }

    @Override
    public final Object s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        DiagnosticsViewModel vm = viewModel;
        MemoryState mem = vm.diagnostics.readMemoryState();
        BatteryState battery = vm.diagnostics.readBatteryState();
        String logTail = "";
        File logFile = new File(new File(vm.diagnostics.context.getFilesDir(), "logs"), "vtx-current.log");
        if (logFile.exists()) {
            long size = logFile.length();
            // An empty file keeps logTail as "". Otherwise offset is the size minus at most 16384,
            // e.g. 20000 bytes gives offset 3616, and 1000 bytes gives 0, so the whole file is
            // read.
            if (size != 0L) {
                // Read at most the last 16 KiB of the file
                long offset = size - Math.min(size, 16384);
                Object readResult;
                try {
                    FileInputStream fis = new FileInputStream(logFile);
                    Throwable failure = null;
                    try {
                        // Skipping only when offset is positive means small files are read from
                        // their first byte.
                        if (offset > 0L) {
                            fis.skip(offset);
                        }
                        String str = new String(H2.d_2.U(fis), kotlin.text.Charsets.UTF_8);
                        // After a skip the text may start mid-line or even mid-character, so
                        // everything up to and including the first newline is dropped. If no
                        // newline follows, substringAfter yields "".
                        readResult = offset > 0L ? kotlin.text.StringsKt.substringAfter(str, '\n', "") : str;
                    } catch (Throwable e) {
                        // The failure is recorded so H2.l_2.G receives it together with the
                        // stream, and it is then rethrown to the outer handler.
                        failure = e;
                        throw e;
                    } finally {
                        H2.l_2.G(fis, failure);
                    }
                } catch (Throwable e) {
                    // Any failure, including one from opening the file, becomes a failure result
                    // instead of escaping, so memory and battery readings are still returned.
                    readResult = kotlin.ResultKt.createFailure(e);
                }
                // Fall back to an empty tail when reading failed
                if (J1.m_2.a(readResult) == null) {
                    logTail = (String) readResult;
                }
            }
        }
        return new DiagnosticsState(mem, battery, logTail);
    }

    public final DiagnosticsViewModel viewModel;
}
