// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Listener under its R8 name (compile only).
package P0;

public final class c_2 {
}
