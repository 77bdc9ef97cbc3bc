package com.torvavel.weather;

import android.app.Activity;

/** A loaded ad that shows itself on an activity (NewsPageImpl.BaseAdActivityListener). */
public interface ActivityHandler {
    void handle(Activity activity);
}
