// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt; b is LocalContext
// (the ComposeView provides its context).
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final G.X0_2 b = new G.X0_2(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
