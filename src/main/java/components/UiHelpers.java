package components;

/** app.common.UiHelpers under the name the diagnostics screen uses. */
public final class UiHelpers extends app.common.UiHelpers {
    private UiHelpers() {
    }
}
