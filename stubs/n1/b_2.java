// Stand-in for androidx.lifecycle.viewmodel.MutableCreationExtras under its R8 name.
package n1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public final Map<String, Object> map = new LinkedHashMap<>();
}
