/*
 * Abstract Closeable that exposes an Executor; loading the class null-checks the inherited base
 * key and the safe-cast holder, so class initialization fails if either is null.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorCloseable extends KeyProvider implements Closeable {
  static {
    Intrinsics.checkNotNullParameter(KeyProvider.BASE_KEY, "baseKey");

    Intrinsics.checkNotNullParameter(SafeCastHolder.INSTANCE, "safeCast");
  }

  public abstract Executor getExecutor();
}
