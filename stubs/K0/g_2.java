// Stand-in for androidx.compose.ui.text.style.TextAlign under its R8 name.
package K0;

public final class g_2 {
    public g_2(int value) {
    }
}
