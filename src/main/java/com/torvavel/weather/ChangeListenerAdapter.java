/*
 * Adapts a DataChangeListener to the DataSetObserver2 callback: every onChanged call becomes
 * listener.notifyChanged(true).
 */
package com.torvavel.weather;

public final class ChangeListenerAdapter extends ChangeNotifier.DataSetObserver2 {
    public final ChangeNotifier.DataChangeListener listener;

    public ChangeListenerAdapter(ChangeNotifier.DataChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onChanged() {
        listener.notifyChanged(true);
    }
}
