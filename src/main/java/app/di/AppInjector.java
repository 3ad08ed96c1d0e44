package app.di;

/**
 * Injector of the application; the application has no injected members, so it declares none.
 */
public interface AppInjector {
}
