// Stand-in for androidx.compose.ui.text.AnnotatedString under its R8 name: only the text.
package z0;

public final class f_2 implements CharSequence {
    public final String text;

    /**
     * Span styles are dropped here, unlike AnnotatedString, which keeps them.
     */
    public f_2(String text, java.util.List spanStyles, int defaults) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
