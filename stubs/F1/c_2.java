// Stand-in for Hilt's ActivityRetainedComponentBuilderEntryPoint under its R8 name, on the singleton component (retainedComponentBuilder().savedStateHandleHolder(h).build()).
package F1;

public interface c_2 {
    H1.a_2 retainedComponent(C2.e_2 savedStateHandleHolder);
}
