// Stand-in for kotlin.ranges.IntProgression under its R8 name: b is last, c is step.
package c2;

import kotlin.ranges.IntProgression;

public class b_2 extends IntProgression {
    public final int b;
    public final int c;

    public b_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.b = getLast();
        this.c = getStep();
    }
}
