package app.di;

/**
 * Injector of MainActivity. The activity has no injected members, so injecting it does nothing.
 */
public interface MainActivityInjector {
}
