package com.torvavel.weather;

import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * A closeable key provider that also exposes the executor its work runs on.
 */
public abstract class ExecutorCloseable extends KeyProvider implements Closeable {
  static {
    Intrinsics.checkParameter(KeyProvider.BASE_KEY, "baseKey");

    Intrinsics.checkParameter(SafeCastHolder.INSTANCE, "safeCast");
  }

  public abstract Executor getExecutor();
}
