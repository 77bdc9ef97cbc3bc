/*
 * Handles the copy-link and open-link choices of a popup menu for the advertiser link found in the
 * media manager's ext data. Both actions run only while the weakly held activity is still present
 * and not finishing.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.tp.adx.sdk.InnerMediaVideoMgr;

import java.lang.ref.WeakReference;

public final class AdvertiserLinkAction implements MorePopupWindow.OnPopupActionListener {
    public final InnerMediaVideoMgr mediaManager;
    public final WeakReference contextRef;

    public AdvertiserLinkAction(InnerMediaVideoMgr manager, WeakReference weakRef) {
        this.mediaManager = manager;
        this.contextRef = weakRef;
    }

    @Override
    public final void onCopyLink() {
        // The activity is held weakly so this listener does not keep it alive; once the reference
        // is cleared, both actions return without doing anything.
        Object context = this.contextRef.get();
        if (context == null) {
            return;
        }
        if (!((Activity) context).isFinishing()) {
            // The context is read from the weak reference again for each call rather than reusing
            // the local cast above.
            ClipboardUtils.copyText((Context) this.contextRef.get(), this.mediaManager.j.getExt().getAboutAdvertiserLink());
            Toast.makeText((Context) this.contextRef.get(), "Copy to clipboard successful!", 0).show();
        }
    }

    @Override
    public final void onOpenLink() {
        Object context = this.contextRef.get();
        if (context == null) {
            return;
        }
        if (!((Activity) context).isFinishing()) {
            Context activityContext = (Context) this.contextRef.get();
            String target = this.mediaManager.j.getExt().getAboutAdvertiserLink();
            // Any failure while parsing the link or starting the view intent, such as no installed
            // app handling it, is swallowed so the popup action does not crash.
            try {
                // A null or empty link opens nothing.
                if (!TextUtils.isEmpty(target)) {
                    Uri uri = Uri.parse(target);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setData(uri);
                    intent.setFlags(268435456);
                    activityContext.startActivity(intent);
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
