package app.di;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ServiceRegistry implements E1.a_2, E1.g_2, H1.a_2, MainActivityInjector {

    public final AppComponent   component;
    public final LazyServiceHolder provider;

    public ServiceRegistry(AppComponent component, LazyServiceHolder provider) {
        this.component = component;
        this.provider  = provider;
    }

    /**
     * Builds a read-only map keyed by class name, where every present key maps to TRUE.
     */
    public final I1.b_2 buildTypeMap() {
        C2.e_2 holder = new C2.e_2(12);
        Boolean trueValue = Boolean.TRUE;
        Map values = (LinkedHashMap) holder.b;
        // Class names of the injectable view models
        values.put("app.connect.state.StatusViewModel", trueValue);
        values.put("app.connect.state.DiagnosticsViewModel", trueValue);
        values.put("app.connect.state.SettingsViewModel", trueValue);
        // With no entries the shared empty map is returned instead of an unmodifiable wrapper.
        Map result = values.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(values);
        return new I1.b_2(result);
    }
}
