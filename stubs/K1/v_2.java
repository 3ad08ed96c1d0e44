// Stand-in for kotlin.collections.EmptyMap under its R8 name; a is kotlin's own instance.
package K1;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class v_2 {
    public static final Map a = MapsKt.emptyMap();

    private v_2() {
    }
}
