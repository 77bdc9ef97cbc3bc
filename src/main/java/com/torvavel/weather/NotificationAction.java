/*
 * Holds one notification action: its icon, title, pending intent, extras and remote inputs, all
 * set once by the constructor. The constructor marks the action enabled and as showing a user
 * interface, and it records a resource id only when the icon is a resource icon.
 */
package com.torvavel.weather;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final PendingIntent actionIntent;
    public boolean enabled;
    public final Bundle extras;
    public IconCompat icon;
    @Deprecated
    public int iconResId;
    public final RemoteInputCompat[] remoteInputs;
    public final boolean showsUserInterface;
    public final CharSequence title;

    public NotificationAction(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle, RemoteInputCompat[] remoteInputCompatArr, RemoteInputCompat[] remoteInputCompatArr2) {
        this.enabled = true;
        this.icon = iconCompat;
        if (iconCompat != null) {
            int type = iconCompat.mType;
            // an unknown type (-1) is resolved from the wrapped icon; 2 is a resource icon
            if ((type == -1 ? IconCompat.oCUgn.HDYaa(iconCompat.mObj1) : type) == 2) {
                // For any other icon kind, or a null icon, iconResId stays at 0.
                this.iconResId = iconCompat.getResId();
            }
        }
        // The stored title is the result of limitCharSequenceLength, not the text that was passed
        // in.
        this.title = ExtendedNotificationBuilder.limitCharSequenceLength(charSequence);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.remoteInputs = remoteInputCompatArr;
        this.showsUserInterface = true;
        this.enabled = true;
    }
}
