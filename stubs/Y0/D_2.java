// Stand-in for androidx.core's WindowInsetsAnimationCompat under its R8 name (mqtt/DeferredTask; compile only).
package Y0;

public final class D_2 {
}
