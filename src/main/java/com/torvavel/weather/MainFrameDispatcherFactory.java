/*
 * Builds the FrameDispatcher bound to the main looper, serving as the initializer of
 * FrameDispatcher.mainDispatcher, and returns it combined with its frame clock as one coroutine
 * context. The Choreographer has to belong to the main thread, and Choreographer.getInstance
 * returns the calling thread's own instance.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import kotlinx.coroutines.Dispatchers;

public final class MainFrameDispatcherFactory extends Lambda implements Function0 {
    public static final MainFrameDispatcherFactory INSTANCE = new MainFrameDispatcherFactory(0);

    public MainFrameDispatcherFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        Object obj = FrameDispatcher.mainDispatcher;
        Choreographer choreographer;
        // On the main thread the local instance is already the main one, so no thread switch is
        // needed.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            choreographer = Choreographer.getInstance();
        } else {
            // Off the main thread: block until the main thread's Choreographer is obtained.
            UiDispatcher uiDispatcher = AppConfig.defaultTheme;
            choreographer = (Choreographer) wa.B9NE(Dispatchers.getMain(), new ChoreographerLookup(2, null));
        }
        // The handler always targets the main looper, whichever thread runs this factory.
        Handler handler = HandlerFactory.create(Looper.getMainLooper());
        FrameDispatcher frameDispatcher = new FrameDispatcher(choreographer, handler);
        return CoroutineContext.Element.DefaultImpls.plus(frameDispatcher, frameDispatcher.dispatcherContext);
    }
}
