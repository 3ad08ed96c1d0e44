// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its R8 name.
package androidx.lifecycle;

public interface P_2 {
    ViewModel create(Class modelClass, n1.b_2 extras);
}
