/*
 * Observes Boolean values and, on true, shows a fresh PagingHelper dialog over the target screen.
 * Before showing it, the code dismisses the dialog it showed last. type 0 targets a
 * ChannelFragment and also requires its view model's currentItem. Every other type targets a
 * NewsDetailActivity. The previous dialog is kept in a field of the target, so a later true
 * dismisses it before the next is shown.
 */
package com.torvavel.weather;

import androidx.lifecycle.Observer;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

public final class ResultHandler implements Observer {
    public final int type;
    public final Object target;

    public ResultHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        // The value must be a Boolean. A null value throws NullPointerException when unboxed
        // below, and false does nothing.
        Boolean bool = (Boolean) obj;
        switch (this.type) {
            case 0:
                ChannelFragment channelFragment = (ChannelFragment) obj2;
                channelFragment.getClass();
                // The view model is cast to BannerAdController. Without a currentItem, no dialog
                // is shown.
                if (bool.booleanValue() && ((BannerAdController) channelFragment.viewModel).currentItem != null) {
                    androidx.fragment.app.DialogFragment dialog = channelFragment.pagingHelper;
                    if (dialog != null) {
                        // Dismissing with state loss allowed avoids an exception if the host has
                        // already saved its state.
                        dialog.dismissAllowingStateLoss();
                    }
                    PagingHelper blockDialogFragment = new PagingHelper();
                    blockDialogFragment.setArguments(new Bundle());
                    channelFragment.pagingHelper = blockDialogFragment;
                    try {
                        // A newly created fragment is not yet added, so show runs. Any exception
                        // from show is printed and dropped, and the field still points at the new
                        // dialog.
                        if (!blockDialogFragment.isAdded()) {
                            channelFragment.pagingHelper.show(channelFragment.getChildFragmentManager(), (String) null);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            default:
                int i2 = NewsDetailActivity.DEFAULT_FLAG;
                NewsDetailActivity newsDetailActivity = (NewsDetailActivity) obj2;
                newsDetailActivity.getClass();
                if (bool.booleanValue()) {
                    AppCompatImageView shareButton = ((ActNewsDetailBinding) newsDetailActivity.viewDataBinding).shareButton;
                    // The activity's field named listener holds the previously shown dialog.
                    androidx.fragment.app.DialogFragment previousDialog = newsDetailActivity.listener;
                    if (previousDialog != null) {
                        previousDialog.dismissAllowingStateLoss();
                    }
                    PagingHelper blockDialogFragment2 = new PagingHelper();
                    blockDialogFragment2.setArguments(new Bundle());
                    newsDetailActivity.listener = blockDialogFragment2;
                    try {
                        if (!blockDialogFragment2.isAdded()) {
                            // Uses the activity's fragment manager rather than a child manager,
                            // and passes no tag.
                            newsDetailActivity.listener.show(newsDetailActivity.getSupportFragmentManager(), (String) null);
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
