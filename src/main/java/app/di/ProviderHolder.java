package app.di;

/**
 * Holds three factories; each field stays null until something assigns it.
 */
public final class ProviderHolder implements E1.e_2, H1.a_2 {
    public ServiceFactory firstProvider;
    public ServiceFactory secondProvider;
    public ServiceFactory thirdProvider;
}
