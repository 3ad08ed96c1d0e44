package di;

/**
 * MainActivity's companion; it holds no members.
 */
public final class MainActivityCompanion {
}
