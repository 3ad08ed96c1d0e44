// Stand-in for androidx.activity.EdgeToEdgeApi29 under its R8 name.
package b;

import android.view.View;
import android.view.Window;

public class t_2 extends s_2 {
    @Override
    public void b(I_2 statusBarStyle, I_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        // Unlike the library, bar icon brightness and decor fitting are not set.
        super.b(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
