// Stand-in for kotlin.collections.CollectionsKt (its ___CollectionsKt part) under its R8 name.
package K1;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    /** sorted */
    public static <T extends Comparable<? super T>> List<T> A0(Iterable<? extends T> items) {
        return CollectionsKt.sorted(items);
    }

    /** sortedWith */
    public static List B0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** toList */
    public static List E0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toSet */
    public static Set H0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** firstOrNull */
    public static <T> T p0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** plus */
    public static List y0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
