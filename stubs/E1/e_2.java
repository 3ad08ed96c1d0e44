// Stand-in for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint under its R8 name (the view-model component).
package E1;

import java.util.Map;

public interface e_2 {
    /** View-model class -> I1.c_2 provider; an I1.b_2 keyed by class name. */
    Map getHiltViewModelMap();
}
