// Stand-in for kotlin.collections.CollectionsKt under its R8 name; k0 adds every element of its
// first argument to the collection given second.
package K1;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    /** toCollection(source, destination) */
    public static Collection k0(Iterable source, Collection destination) {
        return CollectionsKt.toCollection(source, destination);
    }
}
