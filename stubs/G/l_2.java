// Stand-in for androidx.compose.runtime.Composer.Companion under its R8 name; a is Composer.Empty.
package G;

public final class l_2 implements runtime.ComposerKeys {
    public static final W_2 a = new W_2();
}
