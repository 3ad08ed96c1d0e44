// Stand-in for Hilt's activity-level entry point of the view-model factory (DefaultViewModelFactories.ActivityEntryPoint) under its R8 name.
package E1;

public interface a_2 {
}
