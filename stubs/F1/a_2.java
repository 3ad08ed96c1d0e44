// Stand-in for Hilt's ActivityComponentBuilderEntryPoint under its R8 name, on the activity-retained component: builds its child components (the generated builders' activity(..).build() and viewModelLifecycle(..).build()).
package F1;

public interface a_2 {
    H1.a_2 activityComponent(android.app.Activity activity);

    E1.e_2 viewModelComponent(E1.h_2 viewModelLifecycle);
}
