package theme;

/** Corner sizes (see theme.Dimens). */
public final class Corners extends Dimens {
    private Corners() {
    }
}
