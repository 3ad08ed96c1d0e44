// Stand-in for SystemBarStyle's default detectDarkMode lambda under its R8 name (c): is the configuration in night mode.
package b;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class H_2 {
    public static final Function1 c = resources ->
            (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

    private H_2() {
    }
}
