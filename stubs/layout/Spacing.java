// Stand-in for Arrangement.spacedBy's SpacedAligned under its readable name (r.h_2 extends it).
package layout;

public class Spacing {
    public Spacing(float space) {
    }
}
