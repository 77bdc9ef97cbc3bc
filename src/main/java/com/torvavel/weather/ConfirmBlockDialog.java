package com.torvavel.weather;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.weather.free.forecast.dailyweather.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Asks before blocking the source of the news item passed under "newsData"; on confirmation the
 * item is marked blocked in the store (MediaDao's blocked rows, which the lists read) and the host
 * (parent fragment or activity) clears its list.
 */
public final class ConfirmBlockDialog extends DialogFragment {

    public interface Listener {
        void clearData();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        NewsData newsData = getArguments() != null ? (NewsData) getArguments().getSerializable("newsData") : null;
        return new AlertDialog.Builder(requireContext())
                .setTitle(newsData != null ? newsData.sourceName : null)
                .setMessage(R.string.news_block_confirm)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (newsData != null) {
                        newsData.blackListSource = true;
                        try {
                            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> ServiceLocator.getInstance().provider.fetchPage(newsData, done));
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    Object host = getParentFragment() != null ? getParentFragment() : getActivity();
                    if (host instanceof Listener) {
                        ((Listener) host).clearData();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
