// Stand-in for the R8 text-segment-iterator interface that app.vpn2.VpnUtils implements.
// d/e next/previous boundary, g/h the checked variants.
package B0;

public interface e_2 {
    int d(int offset);

    int e(int offset);

    int g(int offset);

    int h(int offset);
}
