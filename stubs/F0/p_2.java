// Stand-in for androidx.activity.result.ActivityResultLauncher under its R8 name (v = launch).
package F0;

public final class p_2 {
    private final b.o_2 activity;
    private final int requestCode;
    private final f.a_2 contract;

    public p_2(b.o_2 activity, int requestCode, f.a_2 contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    public void v(Object input) {
        activity.launchForResult(requestCode, contract, input);
    }
}
