// Stand-in for kotlin.reflect.KProperty under its R8 name.
package d2;

import kotlin.reflect.KProperty;

public interface d_2 extends KProperty {
}
