/*
 * Child job link whose childCancelled answers false for every cause without inspecting it.
 */
package com.torvavel.weather;

public final class ErrorIgnorer extends ChildJob {
    @Override // com.torvavel.weather.ChildJob
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    public ErrorIgnorer(CoroutineJob coroutineJob) {
        super(coroutineJob);
    }
}
