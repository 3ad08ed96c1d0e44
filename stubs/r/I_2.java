// Stand-in for androidx.compose.foundation.layout.PaddingValues under its R8 name.
package r;

public class I_2 implements layout.PaddingScope {
}
