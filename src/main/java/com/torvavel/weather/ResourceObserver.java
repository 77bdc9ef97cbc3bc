package com.torvavel.weather;

public abstract class ResourceObserver<Ad> implements Observer<Ad> {

    public abstract void onData(Ad result);

    public void onEmpty() {
    }

    @Override
    public void onChanged(Result2<? extends Ad> response) {
        if (response instanceof Result2.Success) {
            onData(((Result2.Success<Ad>) response).data);
            return;
        } else if (!(response instanceof Result2.Failure)) {
            throw new UnexpectedResultException();
        }

        onEmpty();
    }

    @Override
    public void onValue(Ad value) {

    }
}
