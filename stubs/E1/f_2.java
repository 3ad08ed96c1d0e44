// Stand-in for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory under its R8 name: Hilt view models (by key) from their component, others from the delegate.
package E1;

import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class f_2 implements P_2 {
    private final Map hiltViewModelKeys;
    private final P_2 delegateFactory;
    private final P_2 hiltViewModelFactory;

    public f_2(Map hiltViewModelKeys, P_2 delegateFactory, C2.e_2 viewModelComponentBuilder) {
        this.hiltViewModelKeys = hiltViewModelKeys;
        this.delegateFactory = delegateFactory;
        this.hiltViewModelFactory = new c_2(viewModelComponentBuilder, 0);
    }

    @Override
    public ViewModel create(Class modelClass, n1.b_2 extras) {
        if (hiltViewModelKeys.containsKey(modelClass)) {
            return hiltViewModelFactory.create(modelClass, extras);
        }
        return delegateFactory.create(modelClass, extras);
    }
}
