// Stand-in for an R8-merged class: dagger MapBuilder (int), Hilt SavedStateHandleHolder (extras in b), lifecycle ViewModelProvider (owner, factory; e = get), Hilt's ViewModelCBuilder (singleton, retained component) and a soft-keyboard controller (r show, h hide; nothing is shown here).
package C2;

import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.LinkedHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class e_2 {
    /** MapBuilder: the LinkedHashMap being built; SavedStateHandleHolder: the creation extras (n1.b_2). */
    public Object b;

    private ViewModelStoreOwner owner;
    private P_2 factory;
    private Object retainedComponent;

    /** MapBuilder.newMapBuilder(expectedSize) */
    public e_2(int expectedSize) {
        this.b = new LinkedHashMap(Math.max(16, expectedSize * 4 / 3 + 1));
    }

    /** SavedStateHandleHolder(extras) */
    public e_2(n1.b_2 extras) {
        this.b = extras;
    }

    /** ViewModelProvider(owner, factory) */
    public e_2(ViewModelStoreOwner owner, P_2 factory) {
        this.owner = owner;
        this.factory = factory;
    }

    /** ViewModelCBuilder(singletonComponent, activityRetainedComponent): the retained component builds the view-model component. */
    public e_2(Object singletonComponent, Object retainedComponent) {
        this.retainedComponent = retainedComponent;
    }

    /** ViewModelProvider.get(KClass) */
    public ViewModel e(KClass modelClass) {
        return get(JvmClassMappingKt.getJavaClass(modelClass));
    }

    /** ViewModelProvider.get(Class): the stored view model, else one the factory creates and the store keeps. */
    public ViewModel get(Class modelClass) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModelStore store = owner.getViewModelStore();
        ViewModel viewModel = store.get(key);
        if (modelClass.isInstance(viewModel)) {
            return viewModel;
        }
        n1.b_2 extras = owner instanceof b.o_2 ? ((b.o_2) owner).e() : new n1.b_2();
        viewModel = factory.create(modelClass, extras);
        store.put(key, viewModel);
        return viewModel;
    }

    /** ViewModelCBuilder: viewModelLifecycle(lifecycle).build() */
    public E1.e_2 build(E1.h_2 viewModelLifecycle) {
        return ((F1.a_2) retainedComponent).viewModelComponent(viewModelLifecycle);
    }

    /** Soft keyboard show (no keyboard under this host). */
    public void r() {
    }

    /** Soft keyboard hide. */
    public void h() {
    }
}
