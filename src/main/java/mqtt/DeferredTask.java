/*
 * Runnable whose kind selects one of four jobs. Kind 0 clears a client's pendingConnect if it
 * still holds the given waiter. Kind 1 prepares a view and starts an animator. Kind 2 passes a
 * handler context to a waiter's D method. Any other kind drains a task queue. target is not final
 * because the draining branch replaces it with each task it takes.
 */
package mqtt;

import android.animation.ValueAnimator;
import android.view.View;

public final class DeferredTask implements Runnable {
    public Object target;
    public final Object argument;
    public final int kind;

    /**
     * In this general constructor the argument comes before the target.
     */
    public DeferredTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.argument = obj;
        this.target = obj2;
    }

    public DeferredTask(MqttClient target, i2.l_2 cancellableContinuation) {
        this.kind = 0;
        this.target = target;
        this.argument = cancellableContinuation;
    }

    public DeferredTask(View view, Y0.D_2 item, x.s_2 callback, ValueAnimator valueAnimator) {
        this.kind = 1;
        this.target = view;
        this.argument = valueAnimator;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MqttClient client = (MqttClient) this.target;
                i2.l_2 cancellableContinuation = (i2.l_2) this.argument;
                // The identity check stops an older waiter's failure from clearing a newer waiter
                // that a later reconnect installed.
                if (client.pendingConnect == cancellableContinuation) {
                    client.pendingConnect = null;
                    return;
                }
                return;
            case 1:
                View view = (View) this.target;
                ValueAnimator valueAnimator = (ValueAnimator) this.argument;
                Y0.z_2.g(view);
                valueAnimator.start();
                return;
            case 2:
                ((i2.l_2) this.argument).D((kotlinx.coroutines.android.HandlerContext) this.target);
                return;
            default:
                n2.g_2 queue;
                i2.w_2 taskPolicy;
                // i counts the tasks run by this invocation.
                int i = 0;
                while (true) {
                    // A task that throws is reported, and the loop keeps going, so one failure
                    // does not stop the rest of the queue.
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable e) {
                        i2.C_2.o(N1.j_2.a, e);
                    }
                    queue = (n2.g_2) this.argument;
                    Runnable next = queue.H();
                    if (next == null) {
                        return;
                    }
                    this.target = next;
                    // Example: 16 tasks run back to back, then taskPolicy.F is asked. If it
                    // returns true, this runnable, with the next task as target, is handed to
                    // taskPolicy.D instead of running here. If it returns false, F is asked again
                    // after each further task.
                    if (++i < 16) {
                        continue;
                    }
                    // After 16 tasks in a row, hand the worker back to the dispatcher if it asks for it.
                    taskPolicy = queue.d;
                    if (taskPolicy.F(queue)) {
                        break;
                    }
                }
                taskPolicy.D(queue, this);
                return;
        }
    }
}
