/*
 * Kotlin Random whose platform generator is fetched from the randoms holder on each getImpl call
 * and cast to java.util.Random after a non-null check.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import app.concurrent.ThreadLocalHolder;

import java.util.Random;

public final class PerThreadRandom extends AbstractPlatformRandom {
   public final ThreadLocalHolder randoms = new ThreadLocalHolder(1);

   @Override
   public final Random getImpl() {
      Object rnd = this.randoms.get();
      Intrinsics.checkNotNullExpressionValue(rnd, "get(...)");
      return (Random)rnd;
   }
}
