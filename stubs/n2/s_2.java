// Stand-in for kotlinx.coroutines.internal.Segment under its R8 name.
package n2;

import kotlinx.coroutines.internal.Segment;

public abstract class s_2 extends Segment<s_2> {
    protected s_2(long id, s_2 prev, int pointers) {
        super(id, prev, pointers);
    }
}
