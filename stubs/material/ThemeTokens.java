// Stand-in for material3 ColorScheme under its readable name (D.I_2 extends it); only background is read.
package material;

public class ThemeTokens {
    public long background;
}
