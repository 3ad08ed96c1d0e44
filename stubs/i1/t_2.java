// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig under its R8 name; a is its metadata loader.
package i1;

public final class t_2 {
    public final s_2 a;

    public t_2(s_2 loader) {
        this.a = loader;
    }
}
