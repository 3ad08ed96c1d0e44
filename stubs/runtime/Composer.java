// Stand-in for androidx.compose.runtime.Composer under its readable name: G.p_2 extends it; the readable members call the R8-named ones.
package runtime;

public abstract class Composer {
    /** The type of Composer.Empty, the value of a slot that holds nothing yet (G.W_2 implements it). */
    public interface Empty {
    }

    /** compoundKeyHash and inserting, kept equal to G.p_2's P and O_3 */
    public int compoundKeyHash;
    public boolean inserting;

    public abstract boolean y();

    public abstract void M();

    public abstract void R(int key);

    public abstract void q(boolean isNode);

    public abstract Object H();

    public abstract void b0(Object value);

    public abstract boolean g(Object value);

    public abstract boolean i(Object value);

    public abstract Object l(G.X0_2 local);

    public abstract void V();

    public abstract void m(Object factory);

    public abstract void e0();

    public abstract G.n0 n();

    public boolean isSkipping() {
        return y();
    }

    public boolean getSkipping() {
        return y();
    }

    public void skipToGroupEnd() {
        M();
    }

    public void startGroup(int key) {
        R(key);
    }

    public void startReplaceGroup(int key) {
        R(key);
    }

    public void endGroup(boolean isNode) {
        q(isNode);
    }

    public void end(boolean isNode) {
        q(isNode);
    }

    public Object rememberedValue() {
        return H();
    }

    public void updateRememberedValue(Object value) {
        b0(value);
    }

    public boolean changed(Object value) {
        return g(value);
    }

    public boolean changedInstance(Object value) {
        return i(value);
    }

    public Object consume(ThemeLocalKey local) {
        return l((G.X0_2) local);
    }

    public void startReusableNode() {
        V();
    }

    public void createNode(Object factory) {
        m(factory);
    }

    public void useNode() {
        e0();
    }

    public LocalMap currentLocals() {
        return n();
    }
}
