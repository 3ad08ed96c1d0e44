// Stand-in for kotlin.random.AbstractPlatformRandom under an invented name: a kotlin Random whose
// bits come from the java.util.Random that getRandom() gives.
package app.random;

import java.util.Random;

public abstract class RandomSource extends kotlin.random.Random {
    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of one int; 0 bits give 0.
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
