// Stand-in for androidx.compose.foundation.layout.RowScope(Instance) under its R8 name; a(scope)
// is weight(1f).
package r;

public final class O_2 implements layout.ColumnScope {
    public static final O_2 a = new O_2();

    public static S.o_2 a(O_2 scope) {
        return S.l_2.a;
    }
}
