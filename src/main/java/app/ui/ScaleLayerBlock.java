/*
 * Sets both layer scale factors to one stored value, for example 0.9 for X and Y alike.
 */
package app.ui;

import kotlin.Unit;
import functions.ErrorListener;
import app.draw.GraphicsLayerScope;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleLayerBlock implements ErrorListener {
    public final float scale;

    public ScaleLayerBlock(float s) {
        this.scale = s;
    }

    @Override public final Object invoke(Object obj) {
        GraphicsLayerScope $this$setShadowElevation = (GraphicsLayerScope) obj;
        // A null receiver throws before any scale is set, and the message names the parameter.
        Intrinsics.checkNotNullParameter($this$setShadowElevation, "$this$graphicsLayer");
        $this$setShadowElevation.setScaleX(this.scale);
        $this$setShadowElevation.setScaleY(this.scale);
        return Unit.INSTANCE;
    }
}
