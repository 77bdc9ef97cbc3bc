/*
 * Abstract factory whose subclasses turn a list of requests into WorkManager input Data.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public abstract class WorkRequestFactory {
    public abstract androidx.work.Data createWorkRequest(ArrayList requests);
}
