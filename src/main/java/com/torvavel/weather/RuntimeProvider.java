/*
 * Exposes a main executor, event sink, task runner and task posting.
 */
package com.torvavel.weather;

public interface RuntimeProvider {
    SerialExecutor2 getMainExecutor();

    EventSink getEventSink();

    void post(Runnable task);

    TaskRunner getTaskRunner();
}
