/*
 * Callbacks for an options menu's life: building it with an inflater, preparing it before display,
 * handling an item selection and reacting when it closes.
 */
package com.torvavel.weather;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface OptionsMenuCallbacks {
    void onMenuClosed(Menu menu);

    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    void onPrepareMenu(Menu menu);

    boolean onMenuItemSelected(MenuItem menuItem);
}
