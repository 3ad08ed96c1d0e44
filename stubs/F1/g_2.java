// Stand-in for Hilt's ServiceComponentBuilderEntryPoint under its R8 name, on the singleton component (serviceComponentBuilder().service(s).build()).
package F1;

public interface g_2 {
    H1.a_2 serviceComponent(android.app.Service service);
}
