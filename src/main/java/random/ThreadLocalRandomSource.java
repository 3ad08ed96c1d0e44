package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends app.random.RandomSource {
    @Override
    public final Random getRandom() {
        // The generator belongs to the calling thread, so do not hand it to other threads.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        return random;
    }
}
