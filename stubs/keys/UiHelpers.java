// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt; keyEventType is getType (2 KeyDown, 1 KeyUp).
package keys;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static int keyEventType(android.view.KeyEvent event) {
        return event.getAction() == android.view.KeyEvent.ACTION_DOWN ? 2 : 1;
    }
}
