// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under its R8 name (compile only); B is localToWindow.
package o0;

public interface p_2 {
    long B(long offset);
}
