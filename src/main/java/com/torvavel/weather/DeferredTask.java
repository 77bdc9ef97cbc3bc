/*
 * Runnable that picks one of three jobs by kind: 1 calls a static method, 0 loads settings and
 * applies their JSON, and any other value calls every listener in a static collection and then
 * clears a pending flag. Branches 0 and default skip their work when AnalyticsUtils reports them
 * disabled, and send thrown errors to reportError instead of letting them escape run.
 */
package com.torvavel.weather;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredTask implements Runnable {

	/**
	 * Selects the branch in run; any value other than 0 or 1 takes the default branch.
	 */
	public final int kind;

	@Override
	public void run() {

		switch(kind){
		case 1:

			com.facebook.appevents.KeS.oCUgn.getClass();
			com.facebook.appevents.KeS.oCUgn();
			return;
		case 0:
			if (!AnalyticsUtils.isDisabledFor(SettingsHolder.class)) {
				try {
					com.facebook.internal.oCUgn identifiers = com.facebook.internal.oCUgn.oCUgn_2.oCUgn(AppConfig.getAppId());
					// Settings are applied only when no identifiers come back for the app id or
					// their EA flag is false, and in both cases enabled is set true afterwards,
					// even if the settings step failed.
					if (identifiers == null || !identifiers.EA) {
						SettingsHolder holder = SettingsHolder.instance;
						holder.getClass();
						if (!AnalyticsUtils.isDisabledFor(holder)) {
							try {
								com.facebook.internal.v settingsManager = com.facebook.internal.v.oCUgn_4;
								com.facebook.internal.pYome settings = com.facebook.internal.v.oeTm(AppConfig.getAppContext(), false);
								if (settings != null) {
									String json = settings.PpPU4;
									if (json != null) {
										try {
											// The registry is cleared before the JSON is parsed,
											// so a JSONException leaves it empty.
											ColorRegistry.getRegistry().clear();
											((ColorRegistry.Parser) null).parse(new JSONObject(json));
										} catch (JSONException e) {
										}
									}
								}
							} catch (Throwable e) {
								AnalyticsUtils.reportError(e, holder);
							}
						}
						SettingsHolder.enabled = true;
					}
				} catch (Throwable e) {
					AnalyticsUtils.reportError(e, SettingsHolder.class);
				}
			}

			 return;

		default:

			AtomicBoolean pending = com.facebook.internal.Kf7.HDYaa;
			if (AnalyticsUtils.isDisabledFor(com.facebook.internal.Kf7.class)) {
				return;
			}
			try {
			    try {
			        Iterator it = com.facebook.internal.Kf7.KeS.iterator();
			        while (it.hasNext()) {
			            ((com.facebook.internal.Kf7.EA) it.next()).oCUgn(true);
			        }
			    } finally {
			        // The pending flag is reset in finally, so it is cleared whether or not a
			        // listener call throws.
			        pending.set(false);
			    }
			} catch (Throwable th) {
			    AnalyticsUtils.reportError(th, com.facebook.internal.Kf7.class);
			}
			return;

		}
	}

	public DeferredTask(final int kind) {
		super();
		this.kind = kind;
	}

}
