// Stand-in for androidx.compose.ui.text.TextStyle under the readable name the code gives it (z0.F_2 implements it).
package text;

public interface FontFamily {
}
