// Stand-in for material3's SwitchTokens; size is the track height.
package tokens;

public final class SwitchTokens {
    public static final float size = 32;
}
