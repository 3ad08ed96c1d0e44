// Stand-in for kotlin.Lazy under its R8 name.
package J1;

public interface g_2<T> extends kotlin.Lazy<T> {
}
