package com.torvavel.weather;

import android.view.View;

import androidx.annotation.NonNull;

/** Click listener that clears the item's offset and moves the host to the item's position. */
public final class ChannelTabClickListener implements View.OnClickListener {

    @NonNull public final StyleViewHolder tabHost;
    @NonNull public final SettingsAdapter item;

    public ChannelTabClickListener(@NonNull StyleViewHolder tabHost, @NonNull SettingsAdapter item) {
        this.tabHost = tabHost;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The offset is cleared first, so the host scrolls to the item's position with no offset
        // left over.
        item.styleSelected = 0;
        tabHost.applyState(item.styleIndex, 0);
    }
}
