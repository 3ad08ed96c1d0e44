// Stand-in for androidx.compose.ui.text.font.FontWeight under its R8 name.
package E0;

public final class k_2 {
    public static final k_2 d = new k_2(), e = new k_2();
}
