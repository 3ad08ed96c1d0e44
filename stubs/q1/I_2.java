// Stand-in for androidx.navigation.NavigatorProvider under its R8 name: a adds a navigator, b caches navigator names.
package q1;

public final class I_2 {
    public static final java.util.LinkedHashMap b = new java.util.LinkedHashMap();
    public final java.util.ArrayList navigators = new java.util.ArrayList();

    public void a(Object navigator) {
        navigators.add(navigator);
    }
}
