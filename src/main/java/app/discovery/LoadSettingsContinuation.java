/*
 * Resumption object for DiscoverySettings.load: s records the incoming result, sets the sign bit
 * of label while keeping its low bits, and calls store.load again with itself.
 */
package app.discovery;

public final class LoadSettingsContinuation extends P1.c_2 {
    public Object savedState;
    public String savedFirst;
    public String savedSecond;
    public String savedThird;
    public String savedFourth;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final DiscoverySettings store;

    public LoadSettingsContinuation(DiscoverySettings store, P1.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return store.load(this);
    }
}
