package com.torvavel.weather;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks before blocking the source of the news item passed under "newsData"; on confirmation the
 * item is marked and the host (parent fragment or activity) clears its list.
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
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (newsData != null) {
                        newsData.blackListSource = true;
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
