// Stand-in for androidx.compose.runtime.saveable.SaverKt under its R8 name; a is the autoSaver.
package P;

public final class n_2 {
    public static final x.s_2 a = new x.s_2(0, null, null);
}
