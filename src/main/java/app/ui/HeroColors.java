/*
 * Holds seven points, each the long that UiHelpers.offset returns for an x, y pair, computed once
 * at class load.
 */
package app.ui;

import app.common.UiHelpers;

public abstract class HeroColors {
    /**
     * The x values mirror about 110: 60.2 with 159.8, 51.8 with 168.2 and 97.5 with 122.5 each sum
     * to 220.
     */
    public static final long nodeAPosition = UiHelpers.offset(60.2f, 65.3f);
    public static final long nodeBPosition = UiHelpers.offset(159.8f, 65.3f);
    public static final long vertexPosition = UiHelpers.offset(110.0f, 154.7f);
    public static final long leftLinkPosition = UiHelpers.offset(51.8f, 50.3f);
    public static final long rightLinkPosition = UiHelpers.offset(122.5f, 177.2f);
    public static final long topLinkPosition = UiHelpers.offset(168.2f, 50.3f);
    public static final long bottomLinkPosition = UiHelpers.offset(97.5f, 177.2f);
}
