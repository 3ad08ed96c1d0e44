// Stand-in for Arrangement.spacedBy's SpacedAligned under its R8 name (no layout is done).
package r;

public final class h_2 extends layout.Spacing implements b_2, d_2 {
    public h_2(float space) {
        super(space);
    }
}
