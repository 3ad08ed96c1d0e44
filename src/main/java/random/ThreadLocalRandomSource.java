package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends a2.a_2 {
    @Override
    public final Random a() {
        // The generator belongs to the calling thread, so do not hand it to other threads.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        return random;
    }
}
