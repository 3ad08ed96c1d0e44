// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback under its R8 name.
package g0;

public interface a_2 {
}
