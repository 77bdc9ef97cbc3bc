/*
 * Passes the token string from a successful task to PushTokenManager.onTokenReceived and ignores
 * failed tasks. With forceUpdate set, the token is passed on only when it differs from the one
 * saved under KEY_MESSAGE_TOKEN.
 */
package com.torvavel.weather;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TokenCompleteListener implements OnCompleteListener {
    public final boolean forceUpdate;

    public TokenCompleteListener(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final void onComplete(Task task) {
        task.isSuccessful();
        if (task.isSuccessful()) {
            String result = (String) task.getResult();
            if (!this.forceUpdate || !PreferenceStore2.preferences.getString("KEY_MESSAGE_TOKEN", "").equals(result)) {
                PushTokenManager.onTokenReceived(result);
            }
        }
    }
}
