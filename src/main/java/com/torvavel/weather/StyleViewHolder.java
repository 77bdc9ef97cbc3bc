/*
 * Holds one row of the notification style picker. applyState checks the matching radio button,
 * sets the preview icons for the chosen style, and shows one of two preview icons for the chosen
 * color.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;

public final class StyleViewHolder extends RecyclerView.ViewHolder {
    /**
     * NO_SELECTION is fixed to 0 in the static block.
     */
    public static final int NO_SELECTION;

    /**
     * binding must be set before applyState is called, because applyState reads its views without
     * a null check.
     */
    public SettingsDialogBinding binding;

    static {
        NO_SELECTION = 0;
    }

    public StyleViewHolder(View root) {
        super(root);
    }

    public final void applyState(int selectedStyle, int selectedColor) {
        SettingsDialogBinding b = binding;
        
        // Style 1 picks the blue previews and style 0 the white ones. Any other value leaves the
        // radio buttons and icons as they were.
        if (selectedStyle == 1) {
            b.firstRadio.setChecked(true);
            b.icon1.setBackgroundResource(R.drawable.blue_style1);
            b.icon3.setBackgroundResource(R.drawable.blue_style2);
        } else if (selectedStyle == 0) {
            b.secondRadio.setChecked(true);
            b.icon1.setBackgroundResource(R.drawable.white_style1);
            b.icon3.setBackgroundResource(R.drawable.white_style2);
        }
        
        // Color 0 shows icon2 and hides icon4, and color 1 does the reverse. INVISIBLE keeps the
        // hidden icon's space in the layout, and any other value changes nothing.
        boolean classicLayout = selectedColor == 0;
        boolean modernLayout = selectedColor == 1;
        if (classicLayout) {
            b.icon2.setVisibility(View.VISIBLE);
            b.icon4.setVisibility(View.INVISIBLE);
        } else if (modernLayout) {
            b.icon4.setVisibility(View.VISIBLE);
            b.icon2.setVisibility(View.INVISIBLE);
        }
    }
}
