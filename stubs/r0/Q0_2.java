// Stand-in for androidx.compose.ui.platform.ViewConfiguration under its R8 name; f is the touch slop.
package r0;

public interface Q0_2 {
    float f();
}
