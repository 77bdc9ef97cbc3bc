/*
 * Background task that sets its holder's json field to null, casting the holder to
 * JsonResultHolder, and returns null.
 */
package com.torvavel.weather;

public final class ClearFieldTask extends TaskConfig {
    public ClearFieldTask(TaskConfig.TaskConfigBuilder builder) {
        super(builder);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        ((JsonResultHolder) super.holder).json = null;
        return null;
    }
}
