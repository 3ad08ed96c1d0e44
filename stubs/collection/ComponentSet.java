// Stand-in for androidx.compose.runtime.collection.MutableVector under its readable name (I.d_2 implements it).
package collection;

public interface ComponentSet {
    boolean contains(Object element);

    boolean add(Object element);
}
