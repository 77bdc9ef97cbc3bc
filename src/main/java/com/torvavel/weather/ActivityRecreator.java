/*
 * Recreates an activity through reflection, preferring the method that also takes a reason string
 * and falling back to the legacy one when that method was not resolved; every failure is swallowed
 * except one kind of stop error.
 */
package com.torvavel.weather;

import java.lang.reflect.Method;

public final class ActivityRecreator implements Runnable {
    public final Object activity;
    public final Object token;

    public ActivityRecreator(Object var1, Object var2) {
        this.activity = var1;
        this.token = var2;
    }

    @Override
    public final void run() {
        try {
            Method recreateWithReason = RecreateReflection.recreateWithReason;
            if (recreateWithReason != null) {
                recreateWithReason.invoke(this.activity, this.token, Boolean.FALSE, "AppCompat recreation");
                return;
            }
            RecreateReflection.recreateLegacy.invoke(this.activity, this.token, Boolean.FALSE);
        } catch (RuntimeException var2) {
            // Only a plain failure to stop the activity is passed on
            if (var2.getClass() == RuntimeException.class && var2.getMessage() != null
                    && var2.getMessage().startsWith("Unable to stop")) {
                throw var2;
            }
        } catch (Throwable var3) {
        }

    }
}
