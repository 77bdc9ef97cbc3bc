/*
 * Gives focus to the search screen's input box and asks the input method service to show the
 * keyboard for it.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.torvavel.forecast.ui.activity.SearchActivity;

/**
 * Posted once SearchActivity's search box is laid out: focuses it and opens the soft keyboard.
 */
public final class FocusSearchRunnable implements Runnable {
    public final SearchActivity activity;
    public final int kind;

    public FocusSearchRunnable(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TitleSearchBinding search = ((ActivitySearchBinding) activity.binding).listener;
        search.searchInput.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; the box still gets focus, but no keyboard is asked
        // for.
        if (inputMethodManager != null) {
            // SHOW_IMPLICIT is a soft request, so the system may decline to open the keyboard.
            inputMethodManager.showSoftInput(search.searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
