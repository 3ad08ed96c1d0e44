// Stand-in for an R8-merged geometry holder; b is an unused marker.
package Y;

public final class a_2 {
    public static final int b = 0;
}
