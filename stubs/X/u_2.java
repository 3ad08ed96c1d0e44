// Stand-in for Compose foundation's single-selectable SelectionLayout under its R8 name (text
// selection code merged into decode/BaseDecoder): b is isStartHandle, d the selectable info,
// d() the cross status. No job of the app builds one.
package X;

public final class u_2 {
    public final boolean b;
    public final Object d;
    private final int crossStatus;

    public u_2(boolean isStartHandle, Object info, int crossStatus) {
        this.b = isStartHandle;
        this.d = info;
        this.crossStatus = crossStatus;
    }

    public int d() {
        return crossStatus;
    }
}
