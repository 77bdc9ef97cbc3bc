package com.torvolia.debug.manager;

import android.os.Handler;
import android.os.Looper;

import com.torvavel.weather.cD;
import com.torvavel.weather.wp;

final class MainHandlerFactory extends cD<Handler> implements wp<Handler> {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();
    
    @Override
    public final Handler invoke() {
        // Bound to the main looper, so posted tasks run on the main thread whichever thread posts
        // them.
        return new Handler(Looper.getMainLooper());
    }

    public MainHandlerFactory() {
        super(0);
    }
}
