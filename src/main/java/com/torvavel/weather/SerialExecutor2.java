/*
 * Runs submitted runnables one at a time, in submission order, on a wrapped ExecutorService.
 * execute queues each runnable inside a Task and starts it only when nothing is active; each Task,
 * when done, starts the next. The lock guards both tasks and active, so scheduleNext must only be
 * called while holding it.
 */
package com.torvavel.weather;

import java.util.concurrent.Executor;
import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {

   public final ExecutorService executor;
   public final ArrayDeque<SerialExecutor2.Task> tasks;
   public Runnable active;
   public final Object lock;

   public final void scheduleNext() {
      // poll removes the task it starts, so tasks holds only waiting work and hasPending ignores
      // the running task; a null result clears active so the next execute starts at once.
      Runnable next = this.tasks.poll();
      this.active = next;
      if (next != null) {
         this.executor.execute(next);
      }
   }

   public final boolean hasPending() {
      synchronized (this.lock) {
         return !this.tasks.isEmpty();
      }
   }

   public SerialExecutor2(ExecutorService executor) {
      this.executor = executor;
      this.tasks = new ArrayDeque<>();
      this.lock = new Object();
   }

   @Override
   public final void execute(Runnable runnable) {
      synchronized (this.lock) {
         this.tasks.add(new SerialExecutor2.Task(this, runnable));
         if (this.active == null) {
            this.scheduleNext();
         }
      }
   }

   public static final class Task implements Runnable {

      public final SerialExecutor2 serialExecutor;
      public final Runnable runnable;

      @Override
      public final void run() {
         try {
            this.runnable.run();
         } finally {
            synchronized (this.serialExecutor.lock) {
               this.serialExecutor.scheduleNext();
            }
         }
      }

      public Task(SerialExecutor2 serialExecutor, Runnable runnable) {
         this.serialExecutor = serialExecutor;
         this.runnable = runnable;
      }
   }
}
