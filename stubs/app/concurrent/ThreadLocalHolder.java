// Stand-in for kotlin's per-thread Random storage (FallbackThreadLocalRandom's ThreadLocal) under
// an invented name; kind 1 gives each thread its own java.util.Random.
package app.concurrent;

import java.util.Random;

public final class ThreadLocalHolder extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
