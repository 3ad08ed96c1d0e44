package app.service;

import ru.zenleren.android.ui.qs.VertexQuickSettingsTile;

/**
 * Injector of the quick-settings tile, implemented by the service component.
 */
public interface ServiceInjector {
    void injectVertexQuickSettingsTile(VertexQuickSettingsTile tile);
}
