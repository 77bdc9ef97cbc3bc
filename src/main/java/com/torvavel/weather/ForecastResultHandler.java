/*
 * Callback that, for a non-null DailyItem, moves the HomeFragment to page 0 and tells the listener
 * of its screen, cast to ForecastFragmentListener2, that the data changed.
 */
package com.torvavel.weather;

public final class ForecastResultHandler implements ValueConsumer {
    public final HomeFragment presenter;

    public ForecastResultHandler(final HomeFragment homeFragment) {
        this.presenter = homeFragment;
    }

    @Override
    public final void accept(final Object result) {
        final DailyItem dailyItem = (DailyItem) result;
        final HomeFragment presenter = this.presenter;
        if (dailyItem != null) {
            presenter.selectPage(0);
            ((ForecastFragmentListener2) presenter.screen).listener.notifyChanged();
        }
    }
}
