package theme;

/**
 * The app's spacing and corner sizes in dp. The screens read them under several holder names
 * (app.theme.Dimens, Spacing, LayoutDefaults, AppSpacing, AppShapes, theme.Corners and
 * ShapeTokens extend this class) and some under two field names.
 */
public class Dimens {
    public static final float horizontalPadding = 16.0f;
    public static final float verticalPadding = 12.0f;
    public static final float spacing = 12.0f;
    public static final float itemSpacing = 8.0f;
    public static final float sectionSpacing = 20.0f;
    public static final float tilePadding = 12.0f;
    public static final float screenPadding = 24.0f;
    public static final float screenPaddingHorizontal = 20.0f, screenHorizontal = 20.0f;
    public static final float screenPaddingVertical = 16.0f, screenVertical = 16.0f;
    public static final float sectionGap = 20.0f;
    public static final float cardPadding = 16.0f;
    public static final float cardRadius = 16.0f, radius = 12.0f, cornerRadius = 12.0f;

    protected Dimens() {
    }
}
