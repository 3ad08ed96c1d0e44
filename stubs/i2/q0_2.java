// Stand-in for kotlinx.coroutines.CompletableJob (JobImpl, what Job() makes) under its R8 name.
package i2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class q0_2 extends JobImpl implements N1.g_2 {
    public q0_2(Job parent) {
        super(parent);
    }
}
