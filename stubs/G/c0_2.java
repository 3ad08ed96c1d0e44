// Stand-in for androidx.compose.runtime.MutableState under its R8 name.
package G;

public interface c0_2 extends W0_2, androidx.compose.runtime.MutableState {
}
