package com.torvavel.weather;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click listener selected by kind. Kind 4: the older main screen's H5 entry (target the activity,
 * arg the page URL) opens the URL.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Object target;
    public final Object arg;
    public final int kind;

    public CancelClickListener(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                ActivityLauncher.startSafely((Context) target, new Intent(Intent.ACTION_VIEW, Uri.parse((String) arg)));
                break;
            default:
                break;
        }
    }
}
