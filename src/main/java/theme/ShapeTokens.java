package theme;

/** Corner sizes (see theme.Dimens). */
public final class ShapeTokens extends Dimens {
    private ShapeTokens() {
    }
}
