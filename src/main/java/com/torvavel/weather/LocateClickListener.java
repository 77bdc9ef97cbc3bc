package com.torvavel.weather;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.forecast.ui.activity.PlaceManagerActivity;
import com.torvavel.forecast.ui.activity.PurchaseActivity;
import com.torvolia.debug.activity.base.BaseCommonViewActivity;

/**
 * One click listener for several screens; type picks the branch and target must be of the matching
 * type: 1 shares a debug screen, 2 and 3 close the feedback and gift screens, 4 opens the horoscope
 * choice as its row does, 6 turns the place manager's edit mode on or off, 7 opens the purchase
 * screen from the radar, 8 locates from the empty home screen.
 */
public final class LocateClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public LocateClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1:
                BaseCommonViewActivity.onShareClick((BaseCommonViewActivity) target, view);
                return;
            case 4:
                ((HoroscopeLeftBinding) ((HoroscopeFragment) target).binding.horoscope.chooseLayout.second).root.performClick();
                return;
            case 6:
                // The title's edit control: every row is rebound to show or hide its edit controls.
                PlaceAdapter adapter = ((PlaceManagerActivity) target).adapter;
                adapter.editMode = !adapter.editMode;
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                return;
            case 7:
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, PurchaseActivity.class));
                return;
            case 8:
                ((NewMainActivity) ((HomeFragment) target).requireActivity()).onReady();
                return;
            default:
                ((Activity) target).finish();
        }
    }
}
