package com.torvavel.weather;

import androidx.fragment.app.DialogFragment;

import com.weather.free.forecast.dailyweather.R;

/** The dialog (dialog_back_loading) shown while the detail screen waits for its back interstitial. */
public final class LoadingDialog extends DialogFragment {
    public LoadingDialog() {
        super(R.layout.dialog_back_loading);
    }
}
