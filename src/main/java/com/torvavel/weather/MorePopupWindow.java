/*
 * Shows a small "more" popup inflated from a layout looked up by name, with an advertiser row, a
 * copy row and a close button. The constructor inflates the content, sets touch and focus
 * behaviour, wires each row to the listener and dismissal, writes optional text, records the
 * screen height and measures the content in advance. showPopup then uses that height and the
 * anchor's screen position to open the popup below the anchor in the upper half of the screen and
 * above it in the lower half.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tp.adx.sdk.util.ResourceUtils;
import com.weather.free.forecast.dailyweather.R;

public final class MorePopupWindow extends PopupWindow {
    public static final int NONE = 0;

    public final Activity activity;
    public final OnPopupActionListener listener;
    public int screenHeight;

    public MorePopupWindow(Activity activity, View anchor, OnPopupActionListener listener, String content) {
        // The anchor is passed as the initial content view; setContentView below replaces it with
        // the inflated layout.
        super(anchor, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.listener = listener;

        LayoutInflater inflater = LayoutInflater.from(activity);
        // The layout id is resolved by name at runtime, so a missing layout name yields an id that
        // inflate cannot use.
        int layoutId = ResourceUtils.getLayoutIdByName(activity, "tp_inner_popup_more");
        View contentView = inflater.inflate(layoutId, null);
        setContentView(contentView);

        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Focusable plus outside-touchable lets a tap outside the popup or the back key dismiss
        // it.
        setFocusable(true);

        setOnDismissListener(() -> {
        });

        // The advertiser row reports onAction before dismissing; the copy row below reports
        // onClose, and the close icon only dismisses.
        getContentView().findViewById(R.id.tp_ll_advertiser).setOnClickListener(view -> {
            listener.onAction();
            dismiss();
        });

        getContentView().findViewById(R.id.tp_ll_copy).setOnClickListener(view -> {
            listener.onClose();
            dismiss();
        });

        getContentView().findViewById(R.id.tp_img_close).setOnClickListener(view -> dismiss());

        // The text view is only overwritten for non-empty content; null or "" keeps whatever text
        // the layout defines.
        if (!TextUtils.isEmpty(content)) {
            TextView textView = getContentView().findViewById(R.id.tp_tv_content);
            textView.setText(content);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Starts at 1920 pixels and is replaced by the default display's height in pixels when an
        // Activity is present.
        screenHeight = 1920;

        if (activity instanceof Activity) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;
        }

        View cv = getContentView();
        // Width and height are still the WRAP_CONTENT values from the constructor, so both specs
        // become UNSPECIFIED and the content measures at its natural size, giving showPopup a
        // measured height before the popup is ever shown.
        int w = getWidth();
        int widthMode = (w == ViewGroup.LayoutParams.WRAP_CONTENT) ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(w), widthMode);
        int h = getHeight();
        int heightMode = (h == ViewGroup.LayoutParams.WRAP_CONTENT) ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(h), heightMode);
        cv.measure(measuredWidth, measuredHeight);
    }

    public final void showPopup(View anchor) {
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);

        // Example with screenHeight 1920: an anchor top at y 700 is above 960, so the popup drops
        // below it; at y 1500 with content height 300 and anchor height 60 the offset is -360,
        // which moves the popup up so its bottom meets the anchor's top.
        if (loc[1] < screenHeight / 2) {
            // show below
            showAsDropDown(anchor);
        } else {
            int contentHeight = getContentView().getMeasuredHeight();
            int yOffset = -(contentHeight + anchor.getHeight());
            showAsDropDown(anchor, 0, yOffset);
        }
    }

    /**
     * Receives the row taps; each callback runs before the popup is dismissed.
     */
    public interface OnPopupActionListener {
        void onAction();
        void onClose();
    }
}
