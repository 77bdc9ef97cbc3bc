package com.torvavel.weather;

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
        // The dialog is created with the fragment's current theme.
        return new ThemedDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int i) {
        if (dialog instanceof ThemedDialog) {
            final ThemedDialog dialog1 = (ThemedDialog) dialog;
            switch (i) {
                case 0:
                    return;
                case 3:
                    // Style 3 falls through after adding window flags, so it also requests feature
                    // 1 like styles 1 and 2.
                    dialog.getWindow().addFlags(24);
                case 1:
                case 2:
                    dialog1.supportRequestWindowFeature(1);
                    return;
                default:
                    return;
            }
        } else {
            // Dialogs that are not ThemedDialog use the platform setup.
            super.setupDialog(dialog, i);
        }
    }
}
