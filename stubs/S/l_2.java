// Stand-in for androidx.compose.ui.Modifier.Companion under its R8 name; a is the empty modifier.
package S;

public final class l_2 implements modifier.ModifierCompanion {
    public static final l_2 a = new l_2();

    @Override
    public void each(java.util.function.Consumer<o_2> visit) {
    }
}
