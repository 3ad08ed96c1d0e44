// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation.
package textfield;

public final class PasswordTransformation {
}
