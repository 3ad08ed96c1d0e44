// Stand-in for kotlinx.coroutines.JobSupport.Finishing (a job state) under its R8 name; e is
// isCancelling. The real class is private, so no real state is one of these.
package i2;

public abstract class h0_2 {
    public abstract boolean e();
}
