// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback under its R8 name (compile only: no emoji font is loaded): t onFailed, u onLoaded.
package i1;

public abstract class i_2 {
    public abstract void t(Throwable failure);

    public abstract void u(W0.b_2 metadataRepo);
}
