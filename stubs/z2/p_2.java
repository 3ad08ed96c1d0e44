// Stand-in for okhttp3.OkHttpClient.Builder under its R8 name.
// v and w are the connect and read timeouts in milliseconds (OkHttp's defaults), read by z2.q_2.
package z2;

public final class p_2 {
    public int v = 10_000;
    public int w = 10_000;
}
