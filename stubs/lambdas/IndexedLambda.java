// Stand-in for an R8-merged group of no-argument lambdas under an invented name; kind 5 is the DNS
// interceptor's clock (wall time in milliseconds).
package lambdas;

public final class IndexedLambda implements func.Producer {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
