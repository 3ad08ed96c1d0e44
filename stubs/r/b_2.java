// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under its R8 name.
package r;

public interface b_2 {
}
