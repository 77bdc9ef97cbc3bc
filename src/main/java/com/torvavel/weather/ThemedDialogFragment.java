/*
 * DialogFragment that creates an AppCompatDialog with the fragment's theme. It applies the
 * fragment's style value to that dialog instead of using the platform setup.
 */
package com.torvavel.weather;

import androidx.appcompat.app.AppCompatDialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ThemedDialogFragment extends DialogFragment {
    public ThemedDialogFragment() {
    }

    public ThemedDialogFragment(int i) {
        super(i);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new AppCompatDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int i) {
        if (dialog instanceof AppCompatDialog) {
            final AppCompatDialog dialog1 = (AppCompatDialog) dialog;
            // Style 0 changes nothing, and styles 1 and 2 request window feature 1. Style 3 first
            // adds window flags 24 and then falls through to the same feature request.
            switch (i) {
                case 0:
                    return;
                case 3:
                    dialog.getWindow().addFlags(24);
                case 1:
                case 2:
                    dialog1.supportRequestWindowFeature(1);
                    return;
                default:
                    return;
            }
        } else {
            // Dialogs that are not AppCompatDialog use the platform setup.
            super.setupDialog(dialog, i);
        }
    }
}
