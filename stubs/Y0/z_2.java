// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21 under its R8 name (mqtt/DeferredTask; compile only).
package Y0;

public final class z_2 {
    /** dispatchOnStart: tells the view's insets-animation callbacks that an animation starts; none here. */
    public static void g(android.view.View view) {
    }
}
