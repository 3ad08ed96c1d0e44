// Stand-in for ComponentActivity's ReportFullyDrawnExecutor under its R8 name (b = the runnable to run once).
package b;

public final class j_2 {
    public Runnable b;
}
