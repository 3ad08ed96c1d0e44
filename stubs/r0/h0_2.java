// Stand-in for androidx.compose.ui.platform.ComposeView under its R8 name: a plain view whose
// content runs through the stand-in composer (G.p_2); nothing is drawn. dump, tap, type, toggle
// and back are the host's handles on the recorded tree.
package r0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import G.p_2;
import G.p_2.Node;

public final class h0_2 extends ViewGroup {
    private static final List<h0_2> LIVE = new ArrayList<>();

    private final p_2 composer = new p_2();
    private kotlin.jvm.functions.Function2 content;
    private volatile boolean pending;

    public h0_2(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
    }

    /** Composes content at once, and again after every state write (invalidateAll). */
    public void setContent(kotlin.jvm.functions.Function2 content) {
        this.content = content;
        synchronized (LIVE) {
            if (!LIVE.contains(this)) {
                LIVE.add(this);
            }
        }
        onMain(() -> {
            recompose();
            return null;
        });
    }

    /** A state changed: each composition recomposes once, when the main looper next runs. */
    public static void invalidateAll() {
        synchronized (LIVE) {
            for (h0_2 view : LIVE) {
                if (!view.pending) {
                    view.pending = true;
                    new Handler(Looper.getMainLooper()).post(view::flush);
                }
            }
        }
    }

    private void flush() {
        if (pending) {
            recompose();
        }
    }

    private void recompose() {
        pending = false;
        if (content == null) {
            return;
        }
        Context context = getContext();
        composer.locals = new G.n0(null, androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, context);
        composer.compose(content);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        content = null;
        composer.dispose();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    private static <T> T onMain(java.util.concurrent.Callable<T> action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                return action.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        FutureTask<T> task = new FutureTask<>(action);
        new Handler(Looper.getMainLooper()).post(task);
        try {
            return task.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The current tree as indented text, one item a line. */
    public String dump() {
        return onMain(() -> {
            flush();
            StringBuilder out = new StringBuilder();
            for (Node child : composer.tree.children) {
                dump(child, 0, out);
            }
            return out.toString();
        });
    }

    private static void dump(Node node, int depth, StringBuilder out) {
        boolean plain = node.text == null && node.desc == null && node.label == null && node.value == null
                && node.checked == null && !node.clickable && ("box".equals(node.kind) || "row".equals(node.kind)
                        || "column".equals(node.kind));
        // Layout boxes that carry nothing are left out; their children move up a level.
        if (plain) {
            for (Node child : node.children) {
                dump(child, depth, out);
            }
            return;
        }
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(node.kind);
        String label = node.label;
        // A switch is labelled by the text beside it in its row.
        for (int i = 0; label == null && "switch".equals(node.kind) && i < node.parent.children.size(); i++) {
            label = node.parent.children.get(i).text;
        }
        if (label != null) {
            out.append(" \"").append(label).append('"');
        }
        if (node.text != null) {
            out.append(" \"").append(node.text).append('"');
        }
        if (node.desc != null) {
            out.append(" [").append(node.desc).append(']');
        }
        if (node.value != null) {
            out.append(" = \"").append(node.value).append('"');
        }
        if (node.checked != null) {
            out.append(node.checked ? " (on)" : " (off)");
        }
        if (node.clickable && !"button".equals(node.kind) && !"iconButton".equals(node.kind)) {
            out.append(" (clickable)");
        }
        if (!node.enabled) {
            out.append(" (disabled)");
        }
        out.append('\n');
        for (Node child : node.children) {
            dump(child, depth + 1, out);
        }
    }

    /** Clicks the clickable item whose text, content description or descendant text is label. */
    public boolean tap(String label) {
        return onMain(() -> {
            flush();
            Node node = find(label, false);
            if (node == null || !node.enabled || node.onClick == null) {
                return false;
            }
            ((kotlin.jvm.functions.Function0) node.onClick).invoke();
            return true;
        });
    }

    /** Types text into the field whose label or placeholder is label (its onValueChange). */
    public boolean type(String label, String text) {
        return onMain(() -> {
            flush();
            Node node = find(label, true);
            if (node == null || !node.enabled || node.onChange == null) {
                return false;
            }
            ((kotlin.jvm.functions.Function1) node.onChange).invoke(text);
            return true;
        });
    }

    /** Flips the switch whose row or own label is label, or clicks such a clickable row. */
    public boolean toggle(String label) {
        return onMain(() -> {
            flush();
            for (Node row : matches(label, new ArrayList<>(), composer.tree)) {
                Node sw = "switch".equals(row.kind) ? row : firstSwitch(row);
                if (sw != null && sw.enabled && sw.onChange != null) {
                    ((kotlin.jvm.functions.Function1) sw.onChange).invoke(!Boolean.TRUE.equals(sw.checked));
                    return true;
                }
            }
            return tap(label);
        });
    }

    /** The innermost enabled back handler (a NavHost pops its back stack); false when none. */
    public boolean back() {
        return onMain(() -> {
            flush();
            for (int i = composer.backHandlers.size() - 1; i >= 0; i--) {
                Object[] handler = composer.backHandlers.get(i);
                if (((java.util.function.BooleanSupplier) handler[0]).getAsBoolean()) {
                    ((kotlin.jvm.functions.Function0) handler[1]).invoke();
                    return true;
                }
            }
            return false;
        });
    }

    private Node find(String label, boolean field) {
        // A dialog is modal: its items are searched first, the newest dialog first.
        List<Node> dialogs = new ArrayList<>();
        collect(composer.tree, "dialog", dialogs);
        for (int i = dialogs.size() - 1; i >= -1; i--) {
            Node scope = i < 0 ? composer.tree : dialogs.get(i);
            Node found = innermost(scope, label, field);
            if (found != null || i >= 0) {
                return found;
            }
        }
        return null;
    }

    private static void collect(Node node, String kind, List<Node> out) {
        if (kind.equals(node.kind)) {
            out.add(node);
        }
        for (Node child : node.children) {
            collect(child, kind, out);
        }
    }

    private static Node innermost(Node node, String label, boolean field) {
        for (Node child : node.children) {
            Node found = innermost(child, label, field);
            if (found != null) {
                return found;
            }
        }
        boolean kind = field ? "textField".equals(node.kind) : node.clickable;
        return kind && (label.equals(node.label) || label.equals(node.text) || label.equals(node.desc) || hasText(node, label)) ? node : null;
    }

    private static boolean hasText(Node node, String label) {
        for (Node child : node.children) {
            if (label.equals(child.text) || label.equals(child.desc) || hasText(child, label)) {
                return true;
            }
        }
        return false;
    }

    /** Rows (or switches) labelled label: a switch's own label, or a text inside the row. */
    private static List<Node> matches(String label, List<Node> out, Node node) {
        for (Node child : node.children) {
            matches(label, out, child);
        }
        if (label.equals(node.label) || (!node.children.isEmpty() && hasText(node, label) && firstSwitch(node) != null)) {
            out.add(node);
        }
        return out;
    }

    private static Node firstSwitch(Node node) {
        for (Node child : node.children) {
            Node sw = "switch".equals(child.kind) ? child : firstSwitch(child);
            if (sw != null) {
                return sw;
            }
        }
        return null;
    }
}
