// Stand-in for material3's AlertDialog (AndroidAlertDialog_androidKt): AlertDialog is recorded as a dialog; back dismisses it.
package androidx.compose.material3;

import G.p_2;

/**
 * Records a dialog node instead of opening a dialog window, and ignores modifier; back calls
 * onDismissRequest.
 */
public final class AlertDialogKt {
    private AlertDialogKt() {
    }

    public static void AlertDialog(kotlin.jvm.functions.Function0 onDismissRequest, kotlin.jvm.functions.Function2 confirmButton,
            S.o_2 modifier, kotlin.jvm.functions.Function2 dismissButton, kotlin.jvm.functions.Function2 title,
            kotlin.jvm.functions.Function2 text, p_2 composer, int changed, int defaults) {
        composer.node("dialog");
        for (kotlin.jvm.functions.Function2 part : new kotlin.jvm.functions.Function2[] {title, text, dismissButton, confirmButton}) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
        composer.q(true);
        composer.backHandlers.add(new Object[] {(java.util.function.BooleanSupplier) () -> true, onDismissRequest});
    }
}
