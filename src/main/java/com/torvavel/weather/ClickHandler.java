/*
 * Routes a click by type to an action on target, which must be of the class that type expects or
 * the cast throws. Type 0 opens WebActivity from an AboutActivity with the agreement title and a
 * terms URL, and type 1 passes to ApkConfirmDialogCNActivity.HDYaa. Type 4 invokes a
 * DispatchingLambda with TabType.NEWS, and type 5 clicks the root of a HoroscopeFragment chooser's
 * second binding. Any other type, including 2 and 3, goes to tpx.G5D.
 */
package com.torvavel.weather;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.openadsdk.common.tpx;
import com.torvavel.forecast.ui.activity.AboutActivity;
import com.torvavel.forecast.ui.activity.WebActivity;
import com.torvolia.debug.view.FoldListView;
import com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity;
import com.weather.free.forecast.dailyweather.R;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0: {
                int mode = AboutActivity.DEFAULT_MODE;
                AboutActivity goTerms = (AboutActivity) obj;
                Intent intent = new Intent(goTerms, WebActivity.class);
                intent.putExtra("web_title", goTerms.getString(R.string.activity_title_agreement));
                intent.putExtra("web_url", "https://legal.example/terms");
                ActivityLauncher.startSafely(goTerms, intent);
                break;
            }
            case 1: {
                ApkConfirmDialogCNActivity.HDYaa((ApkConfirmDialogCNActivity) obj, view);
                break;
            }
            case 4: {
                final TabType pagerOut = TabType.NEWS;
                ((DispatchingLambda) obj).invoke((Object) pagerOut);
                break;
            }

            case 5: {
                // HoroscopeFragment
                final GroupBinding chooser = ((HoroscopeFragment) obj).binding.horoscope.chooseLayout;
                ((HoroscopeLeftBinding) chooser.second).root.performClick();
                break;
            }
            default: {
                tpx.G5D((tpx) obj, view);
                break;
            }

        }

    }
}
