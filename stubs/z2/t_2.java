// Stand-in for okhttp3.Response under its R8 name.
// d is the status code, g the body; close() closes the real response.
package z2;

import java.io.Closeable;

import okhttp3.Response;

public final class t_2 implements Closeable {
    public final int d;
    public final E2.h_2 g;
    private final Response response;

    public t_2(Response response) {
        this.response = response;
        this.d = response.code();
        this.g = response.body() == null ? null : new E2.h_2(response.body());
    }

    @Override
    public void close() {
        response.close();
    }
}
