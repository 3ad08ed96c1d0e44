// Stand-in for okhttp3.internal.connection.RealCall under its R8 name; e() is execute().
package D2;

import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public final class i_2 {
    private final RealCall call;

    public i_2(z2.q_2 client, Request request, boolean forWebSocket) {
        this.call = new RealCall(client, request, forWebSocket);
    }

    public final z2.t_2 e() {
        return new z2.t_2(call.execute());
    }
}
