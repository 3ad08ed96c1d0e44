// Stand-in for VisualTransformation.None.
package textfield;

/**
 * No filter here, unlike VisualTransformation.None, which passes text through unchanged.
 */
public final class NoTransformation {
    public static final NoTransformation instance = new NoTransformation();
}
