// Stand-in for androidx.compose.animation.core.EasingKt under its R8 name: a and c are easings (unused, nothing is animated).
package m;

public final class A {
    public static final Object a = new Object(), c = new Object();
}
