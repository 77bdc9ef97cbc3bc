/*
 * Function1 whose behaviour is chosen by kind. Kind 0 registers the given
 * ComponentCallbacksListener and returns a CallbackRegistration built from the original context
 * and that listener. Any other kind ignores its argument and calls oCUgn(Unit) on the stored
 * Ib3Q3. It makes that call only when the stored AtomicBoolean flips from false to true.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LazyComponentCallbacks extends Lambda implements Function1 {
   public final int kind;
   public final Object first;
   public final Object second;

   public LazyComponentCallbacks(int kind, Object first, Object second) {
      super(1);
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0: {
            Context context = (Context) this.first;
            // The callbacks are registered on getApplicationContext(), not on the context that was
            // passed in.
            Context applicationContext = context.getApplicationContext();
            ComponentCallbacksListener callbacks = (ComponentCallbacksListener) this.second;
            applicationContext.registerComponentCallbacks(callbacks);

            return new CallbackRegistration(context, callbacks);
         }
         default:
            // Resumes only on the first call.
            if (((AtomicBoolean) this.first).compareAndSet(false, true)) {
               ((Ib3Q3) this.second).oCUgn(Unit.INSTANCE);
            }
            return Unit.INSTANCE;
      }
   }
}
