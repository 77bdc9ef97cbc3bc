/*
 * Offers two debug UI helpers through the static Companion singleton: a message dialog whose
 * single button only dismisses it, and a rounded popup listing place groups. For the popup, a
 * wrap-content DebugPopupWindow is inflated and its content view gets a light rounded background.
 * A PlaceGroupPopAdapter fills the group ListView, and a PlaceGroupSelectListener closes the
 * window before forwarding the chosen item to the caller's callback. In the $default variants,
 * each set bit in the mask replaces one argument with its default.
 */
package com.torvolia.debug.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import com.torvavel.weather.UnitObject;
import com.torvolia.debug.R;
import com.torvolia.debug.adapter.PlaceGroupPopAdapter;
import com.torvolia.debug.bean.DebugPopWindowData;
import com.torvolia.debug.util.DebugCommonUtilKt;
import com.torvolia.debug.util.DebugViewUtilKt;

import java.util.List;

public final class DebugDialogManager {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            // The marker argument is ignored; it only gives a second constructor signature that
            // delegates to the private one.
            this();
        }

        // Bit 4 of the mask selects the default confirm text
        public static void showMessageDialog$default(Companion companion, Context context, String msg,
                String positiveText, int mask, Object marker) {
            // Only bit 4 is read; with mask 0 the given positiveText is used as is, even when
            // null.
            companion.showMessageDialog(context, msg,
                    (mask & 4) != 0
                            ? DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_dialog_confirm, new Object[0])
                            : positiveText);
        }

        /**
         * Target of the positive button's listener; which is ignored, so any button routed here
         * just closes the dialog.
         */
        public static void onDismissClick(DialogInterface dialog, int which) {
            dismissDialog(dialog, which);
        }

        private Companion() {}

        public final void showMessageDialog(Context context, String msg, String positiveText) {
            // The dialog is shown at once and no reference to it is kept.
            new AlertDialog.Builder(context)
                    .setMessage(msg)
                    .setPositiveButton(positiveText, (dialog, which) -> onDismissClick(dialog, which))
                    .show();
        }

        private static final void dismissDialog(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        // Bits 4, 8 and 0x20 of the mask select the default offsets and callback
        public static PopupWindow showPlaceGroupPopup$default(Companion companion, Context context, View anchorView,
                int xOffset, int yOffset, List placeGroupDataList, Function1 callback, int mask, Object marker) {
            // Example: mask 0x2C (4|8|0x20) shows the popup at offsets 0,0 with no callback, so
            // picking a group only closes the window.
            return companion.showPlaceGroupPopup(context, anchorView,
                    (mask & 4) != 0 ? 0 : xOffset,
                    (mask & 8) != 0 ? 0 : yOffset,
                    placeGroupDataList,
                    (mask & 0x20) != 0 ? null : callback);
        }

        /**
         * 带背景色，带圆角（上下左右），非半圆弧的 PopWindow
         */
        public final PopupWindow showPlaceGroupPopup(Context context, View anchorView, int xOffset, int yOffset,
                List<DebugPopWindowData.PlaceGroupData> placeGroupDataList,
                Function1<? super DebugPopWindowData.PlaceGroupData, UnitObject> callback) {
            // Mask 12 sets bits 4 and 8, so the 0,0 size arguments become -2 (WRAP_CONTENT) for
            // both width and height.
            DebugPopupWindow popupWindow = new DebugPopupWindow(context,
                    R.layout.torvolia_debug_layout_popup_place_group, 0, 0, 12, null);
            View contentView = popupWindow.getContentView();
            if (contentView != null) {
                DebugViewUtilKt.setRoundedBackground$default(contentView,
                        context.getResources().getColor(R.color.torvolia_debug_F8F8F9), 6.0F, 0, 4, null);
            }
            // Replaces the null background set by the DebugPopupWindow constructor with a
            // transparent one; the visible colour comes from the content view's own rounded
            // background.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            View popupContentView = popupWindow.getContentView();
            ListView groupListView;
            if (popupContentView != null) {
                groupListView = (ListView) popupContentView.findViewById(R.id.torvolia_debug_lv_group);
            } else {
                groupListView = null;
            }
            // If the layout has no group ListView, the popup is still shown, but it is empty and
            // offers no way to pick a group.
            if (groupListView != null) {
                groupListView.setAdapter(new PlaceGroupPopAdapter(context, placeGroupDataList,
                        new PlaceGroupSelectListener(popupWindow, callback)));
            }
            popupWindow.showAtAnchor(anchorView, xOffset, yOffset);
            return popupWindow;
        }
    }
}
