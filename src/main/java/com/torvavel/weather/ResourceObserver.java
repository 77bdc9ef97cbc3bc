/*
 * Turns Result2 updates into callbacks. A Success passes its ad to onData, a Failure calls
 * onEmpty, which does nothing unless overridden, and any other Result2 throws
 * NoWhenBranchMatchedException.
 */
package com.torvavel.weather;

public abstract class ResourceObserver<Ad> implements AdResultObserver<Ad> {

    public abstract void onData(Ad result);

    public void onEmpty() {
    }

    @Override
    public void onChanged(Result2<? extends Ad> response) {
        if (response instanceof Result2.Success) {
            onData(((Result2.Success<Ad>) response).ad);
            return;
        } else if (!(response instanceof Result2.Failure)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }

        onEmpty();
    }

    @Override
    public void onValue(Ad value) {

    }

    public void onAccept(Ad value) {
    }
}
