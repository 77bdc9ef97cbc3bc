package com.torvavel.weather;

import android.view.View;

import com.torvavel.forecast.ui.activity.HoroscopeActivity;

import org.greenrobot.eventbus.EventBus;

public final class HoroscopeItemClickListener implements View.OnClickListener {
    public final HoroscopeChooseAdapter owner;
    public final int position;

    /**
     * The position is fixed at creation and is not re-read when the adapter changes.
     */
    public HoroscopeItemClickListener(HoroscopeChooseAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HoroscopeActivity.ArrowStateController arrowController = this.owner.arrowController;
        // The city page's chooser (no controller, the card as listener) hands the choice on as the
        // horoscope screen does when it closes: the city pages take it from the event bus.
        if (arrowController == null && this.owner.listener != null) {
            PositionHolder choice = new PositionHolder();
            choice.position = this.position;
            EventBus.getDefault().post(choice);
        }
        if (arrowController != null) {
            int position = this.position;
            int defaultIndex = HoroscopeActivity.DEFAULT_INDEX;
            HoroscopeActivity horoscopeActivity = arrowController.activity;
            ((ActivityBinding2) horoscopeActivity.binding).contentBinding.arrowButton.performClick();
            horoscopeActivity.selectedPosition = position;
            horoscopeActivity.updateDetails();
        }
    }
}
