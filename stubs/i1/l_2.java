// Stand-in for FontRequestEmojiCompatConfig's loader callback wrapper under its R8 name (compile only).
package i1;

public final class l_2 extends i_2 {
    private final i_2 callback;

    public l_2(i_2 callback, java.util.concurrent.ThreadPoolExecutor executor) {
        this.callback = callback;
    }

    @Override
    public void t(Throwable failure) {
        callback.t(failure);
    }

    @Override
    public void u(W0.b_2 metadataRepo) {
        callback.u(metadataRepo);
    }
}
