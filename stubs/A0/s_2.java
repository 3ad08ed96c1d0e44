// Stand-in for okhttp3.Request under its R8 name; it holds the real request that W0.b_2 built.
package A0;

import okhttp3.Request;

public final class s_2 {
    public final Request request;

    public s_2(Request request) {
        this.request = request;
    }
}
