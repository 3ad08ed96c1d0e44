// Stand-in for androidx.compose.ui.Modifier.Companion under its readable name (S.l_2 implements it); instance is S.l_2.a.
package modifier;

public interface ModifierCompanion extends S.o_2 {
    S.l_2 instance = S.l_2.a;
}
