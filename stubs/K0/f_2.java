// Stand-in for androidx.compose.ui.text.style.ResolvedTextDirection under its R8 name.
package K0;

public final class f_2 {
}
