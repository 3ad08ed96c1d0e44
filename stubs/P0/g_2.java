// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture under its R8 name (compile only).
package P0;

public class g_2 {
}
