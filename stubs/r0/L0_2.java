// Stand-in for SemanticsNodeWithAdjustedBounds under its R8 name (VpnConfig.kt; compile only).
package r0;

public final class L0_2 {
    public x0.l_2 a;
}
