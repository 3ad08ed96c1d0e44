// Stand-in for Hilt's R8-merged view-model factories: kind 0 builds a Hilt view model through the view-model component (HiltViewModelFactory), kind 1 the ActivityRetainedComponentViewModel (ActivityRetainedComponentManager).
package E1;

import android.content.Context;

import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModel;

public final class c_2 implements P_2 {
    /** kind 0: the view-model component builder (C2.e_2); kind 1: the activity, as the context. */
    public final Object a;
    public final int kind;

    public c_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public ViewModel create(Class modelClass, n1.b_2 extras) {
        if (kind == 1) {
            C2.e_2 holder = new C2.e_2(extras);
            Context app = ((Context) a).getApplicationContext();
            F1.c_2 entryPoint = (F1.c_2) H2.d_2.K(app, F1.c_2.class);
            return new F1.d_2(entryPoint.retainedComponent(holder), holder);
        }
        h_2 lifecycle = new h_2();
        e_2 component = ((C2.e_2) a).build(lifecycle);
        I1.c_2 provider = (I1.c_2) component.getHiltViewModelMap().get(modelClass);
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
                    + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        return (ViewModel) provider.get();
    }
}
