// Stand-in for material3 ColorScheme under its R8 name; only background (material.ThemeTokens) is read.
package D;

public class I_2 extends material.ThemeTokens {
}
