/*
 * Base for network-specific ad views. The constructor either inflates a layout (the given id, or
 * getLayoutId() when the id is 0) or adopts a ready view, adds it as the only child, lets the
 * subclass bind the ad model to it, and finally rolls the display chance. Because of this order,
 * disableViews always runs after bindViews.
 */
package com.lanlador.manager.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.torvavel.weather.WeightedRandom;

public abstract class BaseAdView<T> extends RelativeLayout {

    public BaseAdView(Context context, T adModel, int dc, int layoutId) {
        super(context);

        View parentView;
        if (layoutId != 0) {
            parentView = LayoutInflater.from(context).inflate(layoutId, this, false);
        } else {
            parentView = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        }

        addView(parentView);

        // Runs inside the superclass constructor, so an explicit initializer on a subclass field
        // would run afterwards and overwrite what bindViews assigned.
        bindViews(parentView, adModel);

        rollDisplayChance(dc);
    }

    public BaseAdView(Context context, View view, T adModel, int dc) {
        super(context);
        addView(view);
        bindViews(view, adModel);
        rollDisplayChance(dc);
    }

    public final void rollDisplayChance(int dc) {

        //按几率决定是否禁用广告视图
        int displayAble = WeightedRandom.pick(new int[]{dc, 100 - dc});
        if (displayAble == 1) {
            disableViews();
        }
    }

    public abstract void disableViews();

    public abstract void bindViews(View view, T adModel);

    public abstract int getLayoutId();

    public abstract void releaseAdView();

}
