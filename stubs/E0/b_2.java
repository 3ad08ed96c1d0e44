// Stand-in for androidx.compose.ui.text.font.FontFamily under its R8 name.
package E0;

public class b_2 {
}
