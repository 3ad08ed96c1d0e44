// Stand-in for kotlin.collections.CollectionsKt.listOf as key input calls it.
package commands;

public final class Text {
    private Text() {
    }

    public static java.util.List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
