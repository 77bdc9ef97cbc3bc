package com.torvavel.weather;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.torvavel.forecast.ui.activity.GiftActivity;
import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.forecast.ui.activity.PurchaseActivity;

/**
 * One click listener for several screens; action picks the branch. 0 opens the main screen's
 * drawer, 1 opens the gift screen from its gift icon, 5 opens the purchase screen (a purchase
 * guide's trial button).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public IndexedClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = (Activity) target;
        switch (action) {
            case 0:
                ((DrawerLayout) ((BaseActivity) target).binding.getRoot()).openDrawer(GravityCompat.START);
                return;
            case 1:
                activity.startActivity(new Intent(activity, GiftActivity.class));
                return;
            default:
                activity.startActivity(new Intent(activity, PurchaseActivity.class));
        }
    }
}
