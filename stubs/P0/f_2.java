// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Waiter under its R8 name (compile only).
package P0;

public final class f_2 {
}
