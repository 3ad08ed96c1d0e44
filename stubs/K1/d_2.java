// Stand-in for kotlin.collections.AbstractList under its R8 name; a() is size.
package K1;

import kotlin.collections.AbstractList;

public abstract class d_2 extends AbstractList {
    public abstract int a();

    @Override
    public int getSize() {
        return a();
    }
}
