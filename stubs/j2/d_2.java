// Stand-in for kotlinx.coroutines.android.HandlerContext (Dispatchers.Main) under its R8 name; only
// its type is used.
package j2;

public abstract class d_2 extends i2.w_2 {
}
