// Stand-in for RoundedCornerShapeKt under its R8 name: a CircleShape / RoundedCornerShape(dp).
package u;

public final class e_2 {
    public static final d_2 a = new d_2();

    private e_2() {
    }

    public static d_2 a(float radius) {
        return a;
    }
}
