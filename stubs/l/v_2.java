// Stand-in for androidx.compose.animation.AnimatedVisibilityScope (and AnimatedContentScope) under its R8 name; a is the one scope.
package l;

public final class v_2 {
    public static final v_2 a = new v_2();
}
