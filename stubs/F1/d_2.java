// Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentViewModel under its R8 name (b = component, c = SavedStateHandleHolder).
package F1;

import androidx.lifecycle.ViewModel;

public final class d_2 extends ViewModel {
    public final H1.a_2 b;
    public final C2.e_2 c;

    public d_2(H1.a_2 component, C2.e_2 savedStateHandleHolder) {
        this.b = component;
        this.c = savedStateHandleHolder;
    }
}
