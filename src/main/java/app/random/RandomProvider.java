/*
 * Chooses once, at class load, the shared Random implementation exposed as provider, based on the
 * platform SDK version.
 */
package app.random;

import app.platform.AndroidBuildVersion;

import kotlin.random.AbstractPlatformRandom;

import random.ThreadLocalRandomSource;

public abstract class RandomProvider {
   public static final RandomProviderCompanion companion = new RandomProviderCompanion();
   public static final AbstractPlatformRandom provider;

   static {
      // SDK versions below 34 use the per-thread fallback
      Integer sdkInt = AndroidBuildVersion.sdkInt;
      // A null sdkInt fails the check and selects ThreadLocalRandomSource, as do versions 34 and
      // above.
      provider = sdkInt != null && sdkInt < 34 ? new PerThreadRandom() : new ThreadLocalRandomSource();
   }
}
