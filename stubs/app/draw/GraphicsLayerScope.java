// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (nothing is drawn).
package app.draw;

public interface GraphicsLayerScope {
    void setScaleX(float scale);

    void setScaleY(float scale);
}
