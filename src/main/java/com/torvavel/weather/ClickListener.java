/*
 * Routes one click handler to one of six actions chosen by kind, casting the stored target to the
 * type that action needs. Cases 0 and 5 pass the target and the clicked view to static methods on
 * the target's class. Case 1 logs the exit confirmation and, when a callback is set, closes the
 * dialog and the main activity. Case 2 replays a click on another view, case 3 logs and runs the
 * news back flow, and case 4 logs and dismisses an alert dialog.
 */
package com.torvavel.weather;

import com.torvavel.forecast.dialog.ExitDialog;
import android.app.Activity;
import android.view.View;

import com.torvavel.forecast.floatingwindow.FloatingWindowAppActivity;
import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvolia.debug.view.TitleBar;
import com.tradplus.crosspro.ui.ApkConfirmCNPopupWindow;
import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

public final class ClickListener implements View.OnClickListener {
    // Selects which click action is run on the target.
    public final int kind;
    public final Object target;

    /**
     * kind must match target's type, since each case casts target and a mismatch throws
     * ClassCastException. Any kind outside 0 to 5 does nothing here (see ClickListenerOther).
     */
    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target0 = this.target;

        switch (kind) {
            case 0:     {
                ApkConfirmCNPopupWindow.HDYaa((ApkConfirmCNPopupWindow) target0, view);
                break;
            }

            case 1:     {
                ExitDialog dialog = (ExitDialog) target0;
                Analytics.getInstance().logWithParams("EXIT_ALTER_SURE", 1, null, null);

                CallbackForwarder callbackForwarder = dialog.callback;
                // Without a callback only the analytics event is sent and the dialog stays open.
                if (callbackForwarder != null) {
                    int loadingStatus = NewMainActivity.loadingStatus;
                    Activity mainActivity = (NewMainActivity) callbackForwarder.target;
                    // The dialog is dismissed before finishAffinity finishes this activity and
                    // those below it in the task that share its affinity.
                    dialog.dismiss();
                    mainActivity.finishAffinity();
                }
                break;
            }

            case 2:     {
                int defaultIndex = FloatingWindowAppActivity.DEFAULT_INDEX;
                ((FloatingWindowBinding) ((FloatingWindowAppActivity) target0).binding).more.performClick();
                break;
            }

            case 3:     {
                int defaultFlag = NewsDetailActivity.DEFAULT_FLAG;
                NewsDetailActivity newsDetailActivity = (NewsDetailActivity) target0;
                ChannelInfo.INSTANCE.logEvent("news_detail_click_back", null);
                newsDetailActivity.showBackAdThenFinish();
                break;
            }

            case 4:     {
                EventTracker.parseMap("RATE_ALTER_CLICK_LATER", 1, null, null);
                androidx.appcompat.app.AlertDialog ea = (androidx.appcompat.app.AlertDialog) target0;
                ea.dismiss();
                break;
            }

            case 5:     {
                TitleBar.KeS((TitleBar) target0, view);
                break;
            }

        }
    }
}
