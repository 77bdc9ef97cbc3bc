package com.torvavel.weather;

/**
 * Receives the outcome of one ad load: onChanged gets a Result2 (Success or Failure), onValue the
 * loaded ad when it is shown.
 */
public interface AdResultObserver<Ad> {
    void onChanged(Result2<? extends Ad> response);

    void onValue(Ad value);
}
