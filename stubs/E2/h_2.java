// Stand-in for okhttp3.ResponseBody under its R8 name.
// e() is string(), whose IOException is thrown on undeclared, as the Kotlin-compiled original does.
package E2;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class h_2 {
    private final ResponseBody body;

    public h_2(ResponseBody body) {
        this.body = body;
    }

    public final String e() {
        try {
            return body.string();
        } catch (IOException e) {
            throw h_2.<RuntimeException>sneakyThrow(e);
        }
    }

    /** Throws t as it is; the return type only lets callers write {@code throw}. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
