/*
 * Coroutine scope that, when run, cancels itself with a TimeoutCancellationError. The message is
 * the label of the context's delay scheduler when that scheduler is a LabeledEntity with a
 * non-null label. Otherwise it reads "Timed out waiting for N ms".
 */
package com.torvavel.weather;

public final class TimeoutCoroutine<U, T extends U> extends ScopedCoroutine<T> implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long millis, ContinuationWrapper continuationWrapper) {
        super(continuationWrapper, continuationWrapper.getContext());
        this.timeMillis = millis;
    }

    @Override
    public final void run() {
        DelayedScheduler delay = DelayLookup.getDelay(context);
        LabeledEntity labeledEntity = delay instanceof LabeledEntity ? (LabeledEntity) delay : null;
        long millis = this.timeMillis;
        String message = null;
        if (labeledEntity != null) {
            int durationFlag = Durations.DEFAULT;
            DurationConverter.toDuration(millis, DurationUnitKind.MILLISECONDS);
            message = labeledEntity.getLabel();
        }
        if (message == null) {
            message = "Timed out waiting for " + millis + " ms";
        }
        cancelCoroutine(new TimeoutCancellationError(message, this));
    }

    @Override
    public final String nameString() {
        // Appends the timeout to the base name, for example the base name followed by
        // (timeMillis=500).
        return ToStringHelper.appendAndBuild(new StringBuilder().append(super.nameString()).append("(timeMillis="), this.timeMillis, ')');
    }
}
