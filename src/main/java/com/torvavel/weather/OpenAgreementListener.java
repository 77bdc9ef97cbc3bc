package com.torvavel.weather;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.forecast.dialog.ExitDialog;
import com.torvavel.forecast.ui.activity.WebActivity;
import com.weather.free.forecast.dailyweather.R;

/**
 * One click listener for several screens; type picks the branch and target must be of the matching
 * type: 0 is the exit dialog's confirm (closes the dialog and the app screen), 1 opens the user
 * agreement, 6 asks the location permission from the old main screen's empty page.
 */
public final class OpenAgreementListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public OpenAgreementListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ExitDialog dialog = (ExitDialog) target;
                dialog.dismiss();
                dialog.activity.finish();
                return;
            case 1:
                Activity activity = (Activity) target;
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_title", activity.getString(R.string.activity_title_agreement));
                intent.putExtra("web_url", "https://legal.example/terms");
                activity.startActivity(intent);
                return;
            default:
                ActivityCompat.requestPermissions((Activity) target, BaseActivity.LOCATION_PERMISSIONS, 200);
        }
    }
}
