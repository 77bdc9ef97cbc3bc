/*
 * Answers every dispatched event by telling the data-change listener false, ignoring the source
 * and event.
 */
package com.torvavel.weather;

public final class ResultCallback5 implements AttachListener {

    public final PageHelper.DataChangeListener $callback;

    public ResultCallback5(PageHelper.DataChangeListener datachangelistener) {
        this.$callback = datachangelistener;
    }

    @Override
    public final void dispatch(VG source, LG.oCUgn event) {
        this.$callback.onDataChanged(false);
    }
}
