// Stand-in for an R8-merged lambda class; kind 5 creates the NavHostController (decode.BaseDecoder.createNavigator).
package q0;

public final class Y_2 implements W1.a_2 {
    private final android.content.Context context;

    public Y_2(android.content.Context context, int kind) {
        this.context = context;
    }

    @Override
    public Object a() {
        return decode.BaseDecoder.createNavigator(context);
    }
}
