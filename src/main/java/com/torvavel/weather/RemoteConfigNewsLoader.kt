/*
 * Handles completion of a Remote Config task: on success, hands the non-empty news and alert
 * strings to the service locator's config and root cache.
 */
package com.torvavel.weather

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigNewsLoader : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            FirebaseRemoteConfig.getInstance().getString("newsConfig").let {
                // An empty string is skipped, leaving the existing config untouched.
                if (it.isNotEmpty()) {
                    ServiceLocator.getInstance().config.parseConfig(it)
                }
            }
            FirebaseRemoteConfig.getInstance().getString("newsAlertConfig").let {
                if (it.isNotEmpty()) {
                    ServiceLocator.getInstance().rootCache.update(it)
                }
            }
        }
    }
}
