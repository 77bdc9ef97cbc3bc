/*
 * A lazily created singleton that starts one EventQueueWorker to drain a bounded queue of
 * ReportItems on a small thread pool.
 */
package com.torvavel.weather;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor
{
    public final ThreadPoolExecutor executor;
    public final LinkedBlockingDeque<ReportItem> queue;
    public final EventQueueWorker eventQueueWorker;
    public static TaskExecutor instance;

    public static TaskExecutor getInstance()
    {
        if(instance == null)
            synchronized(TaskExecutor.class)
            {
                if(instance == null)
                    instance = new TaskExecutor();
            }
        return instance;
    }

    public TaskExecutor()
    {
        // One core thread and at most two, with a one-minute idle timeout and a 10-slot task
        // queue. DiscardPolicy silently drops a task once the threads and the queue are all full.
        executor = new ThreadPoolExecutor(1, 2, 1, TimeUnit.MINUTES, new LinkedBlockingDeque(10), new ThreadPoolExecutor.DiscardPolicy());
        // Holds at most 100 pending report items for the worker.
        queue = new LinkedBlockingDeque<>(100);
        eventQueueWorker = new EventQueueWorker(queue);
        // running is set before execute so the worker sees it as true from its first loop.
        eventQueueWorker.running = true;
        executor.execute(eventQueueWorker);
    }
}
