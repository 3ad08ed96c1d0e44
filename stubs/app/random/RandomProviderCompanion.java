// Stand-in for kotlin.random.Random.Default (the companion of the copy in app/random) under an
// invented name; nothing reads it.
package app.random;

public final class RandomProviderCompanion {
}
