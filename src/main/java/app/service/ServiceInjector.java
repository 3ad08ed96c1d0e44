package app.service;

/**
 * Injector of the VPN service, implemented by the service component.
 */
public interface ServiceInjector {
}
