// Stand-in for androidx.compose.runtime.ComposerImpl under its R8 name: runs composable code as
// compiled (never skipping), keeps remembered values per group path and records a node tree.
package G;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class p_2 extends runtime.Composer {
    /** compoundKeyHash */
    public int P;
    /** inserting: the current group is new in this pass */
    public boolean O_3;

    /** A remembered value told when it enters and leaves the composition (RememberObserver). */
    public interface Effect {
        void remembered();

        void forgotten();
    }

    /** One emitted UI item: a layout node or a material component. */
    public static final class Node {
        public String kind;
        public String text, desc, label, value;
        public Boolean checked;
        public boolean enabled = true, clickable;
        /** onClick (W1.a_2), onValueChange / onCheckedChange (W1.c_2) */
        public Object onClick, onChange;
        public final List<Node> children = new ArrayList<>();
        public Node parent;

        public Node(String kind) {
            this.kind = kind;
        }

        /** Takes the click action a modifier carries. */
        public Node mod(Object modifier) {
            if (modifier instanceof S.o_2) {
                ((S.o_2) modifier).each(e -> {
                    if (e instanceof S.o_2.Action) {
                        S.o_2.Action a = (S.o_2.Action) e;
                        clickable = true;
                        enabled = a.enabled;
                        onClick = a.onClick;
                    }
                });
            }
            return this;
        }
    }

    /** Slots and child groups of one group, kept while the group stays in the composition. */
    static final class Group {
        final ArrayList<Object> slots = new ArrayList<>();
        Map<String, Group> children = new HashMap<>();
    }

    private static final class Frame {
        Group group;
        boolean isNew;
        int cursor, lastRead = -1, hash;
        Node node;
        final HashMap<Integer, Integer> counts = new HashMap<>();
        final HashMap<String, Group> seen = new HashMap<>();
    }

    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<Node> nodes = new ArrayList<>();
    private final ArrayList<Effect> toRemember = new ArrayList<>(), toForget = new ArrayList<>();
    private Group root = new Group();
    /** Locals provided around the content being composed (CompositionLocalProvider). */
    public n0 locals = new n0(null, null, null);
    /** Back handlers composed in this pass, innermost last: [BooleanSupplier enabled, Function0]. */
    public final ArrayList<Object[]> backHandlers = new ArrayList<>();
    public Node tree = new Node("root");

    /** One full pass over content (a composable Function2 taking composer and flags). */
    public void compose(kotlin.jvm.functions.Function2 content) {
        tree = new Node("root");
        nodes.clear();
        nodes.add(tree);
        backHandlers.clear();
        frames.clear();
        Frame top = new Frame();
        top.group = root;
        frames.add(top);
        O_3 = inserting = false;
        content.invoke(this, 0);
        while (frames.size() > 1) {
            q(false);
        }
        close(top);
        frames.clear();
        settle();
    }

    /** Leaves the composition: every remembered effect is forgotten. */
    public void dispose() {
        forget(root);
        root = new Group();
        settle();
    }

    private void settle() {
        ArrayList<Effect> gone = new ArrayList<>(toForget), come = new ArrayList<>(toRemember);
        toForget.clear();
        toRemember.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).forgotten();
        }
        for (Effect e : come) {
            e.remembered();
        }
    }

    private void forget(Group g) {
        for (Object v : g.slots) {
            if (v instanceof Effect) {
                toForget.add((Effect) v);
            }
        }
        for (Group c : g.children.values()) {
            forget(c);
        }
    }

    private void start(int key) {
        Frame parent = frames.get(frames.size() - 1);
        int n = parent.counts.merge(key, 1, Integer::sum);
        String id = key + "#" + n;
        Frame f = new Frame();
        f.group = parent.group.children.get(id);
        f.isNew = f.group == null;
        if (f.isNew) {
            f.group = new Group();
        }
        parent.seen.put(id, f.group);
        f.hash = Integer.rotateLeft(parent.hash, 3) ^ key;
        frames.add(f);
        O_3 = inserting = f.isNew;
        P = compoundKeyHash = f.hash;
    }

    private void close(Frame f) {
        for (Map.Entry<String, Group> e : f.group.children.entrySet()) {
            if (f.seen.get(e.getKey()) != e.getValue()) {
                forget(e.getValue());
            }
        }
        f.group.children = new HashMap<>(f.seen);
        while (f.group.slots.size() > f.cursor) {
            Object v = f.group.slots.remove(f.group.slots.size() - 1);
            if (v instanceof Effect) {
                toForget.add((Effect) v);
            }
        }
    }

    /** startReplaceGroup */
    public void R(int key) {
        start(key);
    }

    /** startRestartGroup */
    public p_2 T(int key) {
        start(key);
        return this;
    }

    /** endRestartGroup: no scope, since every change recomposes from the root. */
    public s0 s() {
        q(false);
        return null;
    }

    /** end a group (and its node when isNode) */
    public void q(boolean isNode) {
        Frame f = frames.remove(frames.size() - 1);
        close(f);
        if (f.node != null) {
            nodes.remove(nodes.size() - 1);
        }
        Frame top = frames.get(frames.size() - 1);
        O_3 = inserting = top.isNew;
        P = compoundKeyHash = top.hash;
    }

    /** rememberedValue */
    public Object H() {
        Frame f = frames.get(frames.size() - 1);
        f.lastRead = f.cursor++;
        return f.lastRead < f.group.slots.size() ? f.group.slots.get(f.lastRead) : l_2.a;
    }

    /** updateRememberedValue */
    public void b0(Object value) {
        Frame f = frames.get(frames.size() - 1);
        int at = f.lastRead;
        if (at < 0) {
            at = f.cursor++;
        }
        f.lastRead = -1;
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() <= at) {
            slots.add(l_2.a);
        }
        Object old = slots.set(at, value);
        if (old != value && old instanceof Effect) {
            toForget.add((Effect) old);
        }
        if (old != value && value instanceof Effect) {
            toRemember.add((Effect) value);
        }
    }

    /** skipping: never, so every group runs */
    public boolean y() {
        return false;
    }

    /** skipToGroupEnd: unreachable while y() is false */
    public void M() {
    }

    /** changed(Object) */
    public boolean g(Object value) {
        Object old = H();
        if (Objects.equals(old, value)) {
            return false;
        }
        b0(value);
        return true;
    }

    /** changed(boolean) */
    public boolean h(boolean value) {
        return g(value);
    }

    /** changed(int) */
    public boolean e(int value) {
        return g(value);
    }

    /** changed(long) */
    public boolean f(long value) {
        return g(value);
    }

    /** changedInstance */
    public boolean i(Object value) {
        if (H() == value) {
            return false;
        }
        b0(value);
        return true;
    }

    /** currentCompositionLocalMap */
    public n0 n() {
        return locals;
    }

    /** consume(CompositionLocal) */
    public Object l(X0_2 local) {
        return locals.get(local);
    }

    /** startReusableNode */
    public void V() {
        start(125);
    }

    /** createNode: a layout node, typed by the measure policy set on it */
    public void m(Object factory) {
        push(new Node("box"));
    }

    /** useNode */
    public void e0() {
        m(null);
    }

    /** Adds a node under the current one and makes it current until its group ends. */
    public Node push(Node node) {
        Node parent = nodes.get(nodes.size() - 1);
        node.parent = parent;
        parent.children.add(node);
        nodes.add(node);
        frames.get(frames.size() - 1).node = node;
        return node;
    }

    /** Starts a group holding one new node of this kind (closed by q(true)). */
    public Node node(String kind) {
        start(125);
        return push(new Node(kind));
    }

    /** The node being emitted into. */
    public Node current() {
        return nodes.get(nodes.size() - 1);
    }
}
