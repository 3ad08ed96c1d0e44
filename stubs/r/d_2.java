// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under its R8 name.
package r;

public interface d_2 extends layout.Arrangement {
}
