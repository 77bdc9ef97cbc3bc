/*
 * Holds the settings screen's views as final fields set once in the constructor, so code reaches
 * the list, the title bar and the root without further lookups.
 */
package com.torvavel.weather;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_settings: getRoot returns root.
 */
public final class SettingsBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final RecyclerView settingsRv;
    /**
     * The title bar is kept as its own binding rather than as a single view.
     */
    public final NormalTitleBinding titleBinding;

    public SettingsBinding(ConstraintLayout root, RecyclerView settingsRv, NormalTitleBinding titleBinding) {
        this.root = root;
        this.settingsRv = settingsRv;
        this.titleBinding = titleBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
