// Stand-in for an R8-merged lambda class; kind 5 restores a NavHostController (nothing is saved, so it makes a new one).
package r0;

public final class N_2 implements W1.c_2 {
    private final android.content.Context context;

    public N_2(android.content.Context context, int kind) {
        this.context = context;
    }

    @Override
    public Object j(Object saved) {
        return decode.BaseDecoder.createNavigator(context);
    }
}
