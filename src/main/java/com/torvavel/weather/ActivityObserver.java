package com.torvavel.weather;

import android.app.Activity;

import androidx.lifecycle.Observer;

/** Observer of a news screen chosen by kind: 0 finishes the screen when its view model asks (liveData). */
public final class ActivityObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public ActivityObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ((Activity) this.owner).finish();
                return;
        }
    }
}
