// Stand-in for androidx.compose.ui.Modifier under its R8 name (j is then). Nothing is measured or
// drawn: a modifier matters here only for the click action it carries.
package S;

import java.util.function.Consumer;

public interface o_2 extends modifier.Brush, paint.Brush {
    /** then */
    default o_2 j(o_2 other) {
        return other == l_2.a ? this : this == l_2.a ? other : new Then(this, other);
    }

    /** Visits each element of the chain in order. */
    default void each(Consumer<o_2> visit) {
        visit.accept(this);
    }

    final class Then implements o_2 {
        private final o_2 first, second;

        Then(o_2 first, o_2 second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void each(Consumer<o_2> visit) {
            first.each(visit);
            second.each(visit);
        }
    }

    /** A clickable element (onClick a Function0). */
    final class Action implements o_2 {
        public final boolean enabled;
        public final Object onClick;

        public Action(boolean enabled, Object onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }
    }
}
