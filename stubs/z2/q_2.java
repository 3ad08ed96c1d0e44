// Stand-in for okhttp3.OkHttpClient under its R8 name: a real OkHttpClient built from z2.p_2.
package z2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class q_2 extends OkHttpClient {

    public q_2(p_2 builder) {
        super(new OkHttpClient.Builder()
                .connectTimeout(builder.v, TimeUnit.MILLISECONDS)
                .readTimeout(builder.w, TimeUnit.MILLISECONDS));
    }
}
