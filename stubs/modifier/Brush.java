// Stand-in for androidx.compose.ui.Modifier under a readable name the code gives it (S.o_2 extends it).
package modifier;

public interface Brush {
}
