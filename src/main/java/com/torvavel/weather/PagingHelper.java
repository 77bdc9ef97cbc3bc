package com.torvavel.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weather.free.forecast.dailyweather.R;

/**
 * The news item menu (dialog_news_more): its actions are carried out by the host, the parent
 * fragment or the activity.
 */
public final class PagingHelper extends androidx.fragment.app.DialogFragment {

    public interface Listener {
        // NewsDetailActivity's menu has no follow action.
        default void onFollowClick() {
        }

        void showBlockDialog();
    }

    /** The menu's block row (ll_block_news) runs ClickDispatcher kind 6: the host's block dialog. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NewsBlockHolder binding = DataBindingUtil.inflate(inflater, R.layout.dialog_news_more, container, false);
        binding.container.setOnClickListener(new ClickDispatcher(this, 6));
        return binding.getRoot();
    }
}
