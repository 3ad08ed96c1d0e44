// Stand-in for androidx.compose.foundation.layout.ColumnScope(Instance) under its R8 name.
package r;

public final class u_2 implements layout.SectionScope {
    public static final u_2 a = new u_2();
}
