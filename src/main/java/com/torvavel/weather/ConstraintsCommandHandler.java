/*
 * Holds the context, processor and start id it is given, plus a ConstraintsTracker built from the
 * dispatcher's config settings. The static initializer calls LogTags.tagWithPrefix once, when the
 * class loads.
 */
package com.torvavel.weather;

import android.content.Context;

public final class ConstraintsCommandHandler {
    public final ConstraintsTracker constraintsController;
    public final Context context;
    public final WeatherHelper2 processor;
    public final int startId;

    static {
        LogTags.tagWithPrefix("ConstraintsCmdHandler");
    }

    public ConstraintsCommandHandler(Context context, WeatherHelper2 weatherHelper2, int i, CommandContext syncDispatcher) {
        this.context = context;
        this.processor = weatherHelper2;
        this.startId = i;
        this.constraintsController = new ConstraintsTracker(syncDispatcher.config.settings);
    }
}
