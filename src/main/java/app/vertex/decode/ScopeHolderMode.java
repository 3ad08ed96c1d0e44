package app.vertex.decode;

/** How a CoroutineScopeHolder's scope is used; DEFAULT is the only mode. */
public enum ScopeHolderMode {
    DEFAULT
}
