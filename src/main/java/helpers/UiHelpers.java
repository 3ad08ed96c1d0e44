package helpers;

/** app.common.UiHelpers under the name some home and diagnostics files use. */
public final class UiHelpers extends app.common.UiHelpers {
    private UiHelpers() {
    }
}
