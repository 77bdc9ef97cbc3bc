/*
 * Runs one of seven actions chosen by the type given at construction, casting target to the class
 * that action expects. 0 executes a TaskHolder, 1 posts an app-indexing session request for the
 * app id, 2 flushes a BufferFlusher, and 3 reports failure on a CityLocationListener's callback. 4
 * runs dated load-and-write passes over the ServiceLocator's stores, 5 collapses a Toolbar's
 * action view, and any other type reloads through a ListenerHolder's outer object. A target of the
 * wrong class for its type throws ClassCastException when run.
 */
package com.torvavel.weather;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SwitchRunnable implements Runnable {
    public final int type;
    public final Object target;

    public SwitchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((TaskHolder) this.target).execute();
                return;
            case 1:
                String appId = (String) this.target;

                // Returns at once when AnalyticsUtils reports AppIndexing disabled, so no request
                // is sent.
                if (AnalyticsUtils.isDisabled(AppIndexing.class)) {
                    return;
                }

                try {
                    Bundle parameters = new Bundle();
                    com.facebook.internal.oCUgn deviceIds = com.facebook.internal.oCUgn.oCUgn_2.oCUgn(AppContextHolder.getApplicationContext());
                    // extinfo is a JSON array in a fixed order: the device model or empty, the
                    // deviceIds oCUgn() value or empty, "0", the emulator flag "1" or "0", then
                    // language_country.
                    JSONArray extInfoArray = new JSONArray();
                    String model = Build.MODEL;
                    if (model == null) {
                        model = "";
                    }

                    extInfoArray.put(model);
                    String deviceId;
                    if (deviceIds == null) {
                        deviceId = null;
                    } else {
                        deviceId = deviceIds.oCUgn();
                    }

                    if (deviceId != null) {
                        extInfoArray.put(deviceIds.oCUgn());
                    } else {
                        extInfoArray.put("");
                    }

                    extInfoArray.put("0");

                    String emulatorFlag = "0";

                    if (EmulatorUtils.isEmulator()) {
                        emulatorFlag = "1";
                    }

                    extInfoArray.put(emulatorFlag);
                    com.facebook.internal.Zr utility = com.facebook.internal.Zr.oCUgn;
                    Locale currentLocale = null;

                    try {
                        currentLocale = AppContextHolder.getApplicationContext().getResources().getConfiguration().locale;
                    } catch (Exception ignored) {
                        // Falls back to the default locale below.
                    }

                    Locale resolvedLocale = currentLocale;
                    if (currentLocale == null) {
                        resolvedLocale = Locale.getDefault();
                    }

                    // Example: a locale with language en and country US gives "en_US", and a
                    // locale without a country gives "en_".
                    extInfoArray.put(resolvedLocale.getLanguage() + '_' + resolvedLocale.getCountry());
                    String extInfo = extInfoArray.toString();
                    parameters.putString("device_session_id", AppIndexing.deviceSessionId());
                    parameters.putString("extinfo", extInfo);
                    String label = Result.DEFAULT_LABEL;
                    Locale formatLocale = Locale.US;
                    int argCount = 1;
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = appId;
                    // With appId "123" the Graph path becomes "123/app_indexing_session", and it
                    // is posted with device_session_id and extinfo.
                    String graphPath = String.format(formatLocale, "%s/app_indexing_session", Arrays.copyOf(formatArgs, argCount));
                    Result request = new Result(null, graphPath, parameters, HttpMethod.POST, null, 32);
                    JSONObject response = request.execute().responseJson;
                    AtomicBoolean enabledFlag = AppIndexing.indexingEnabled;
                    boolean enabled;
                    // A null response, or a missing or false is_app_indexing_enabled field, counts
                    // as disabled.
                    if (response != null && response.optBoolean("is_app_indexing_enabled", false)) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }

                    enabledFlag.set(enabled);
                    // When disabled, the cached session is dropped; when enabled, the session
                    // listener is started if one is set.
                    if (!enabledFlag.get()) {
                        AppIndexing.cachedSession = null;
                    } else {
                        IndexingListener listener = AppIndexing.sessionListener;
                        if (listener != null) {
                            listener.start();
                        }
                    }

                    // Reached only when nothing above throws; any Throwable skips this line and is
                    // logged against AppIndexing.
                    AppIndexing.initialized = false;
                } catch (Throwable e) {
                    AnalyticsUtils.logError(e, AppIndexing.class);
                }

                return;
            case 2:
                BufferFlusher.flush((BufferFlusher) this.target);
                return;
            case 3:
                ((CityLocationListener) this.target).callback.onFailed();
                return;
            case 4:
                ServiceLocator locator = (ServiceLocator) this.target;
                DataStore cacheStore = locator.dataStore;
                cacheStore.getClass();
                // Each cutoff is a local midnight: Calendar field 6 is DAY_OF_YEAR, and fields 11
                // to 14 are hour of day, minute, second and millisecond, all set to zero.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.add(6, -7);
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                // Example: run at 15:30 on a Friday, this cutoff is the previous Friday at
                // 00:00:00.000 local time.
                long time = calendar.getTime().getTime();
                // Schedules found for that cutoff are passed to deleteAll; an empty result skips
                // the call.
                List schedules = ((SchedulerDao) cacheStore.dao).getByTimestamp(time);
                if (!schedules.isEmpty()) {
                    ((SchedulerDao) cacheStore.dao).deleteAll(schedules);
                }

                EntryStoreHolder scheduler = locator.scheduler;
                scheduler.getClass();
                Calendar entryCalendar = Calendar.getInstance();
                entryCalendar.setTime(new Date());
                entryCalendar.add(6, -7);
                entryCalendar.set(11, 0);
                entryCalendar.set(12, 0);
                entryCalendar.set(13, 0);
                entryCalendar.set(14, 0);
                long entryTime = entryCalendar.getTime().getTime();
                // Entries loaded for the same seven-day cutoff are handed to saveEntries only when
                // there are any.
                List entries = ((EntryStore) scheduler.delegate).loadEntries(entryTime);
                if (!entries.isEmpty()) {
                    ((EntryStore) scheduler.delegate).saveEntries(entries);
                }

                EventHandler2 eventHandler = locator.eventHandler;
                eventHandler.getClass();
                Calendar itemCalendar = Calendar.getInstance();
                itemCalendar.setTime(new Date());
                // Items use a one-day cutoff, which is yesterday's midnight.
                itemCalendar.add(6, -1);
                itemCalendar.set(11, 0);
                itemCalendar.set(12, 0);
                itemCalendar.set(13, 0);
                itemCalendar.set(14, 0);
                long itemTime = itemCalendar.getTime().getTime();
                ItemStore itemStore = eventHandler.value;
                List items = itemStore.loadItems(itemTime);
                if (!items.isEmpty()) {
                    itemStore.saveItems(items);
                }

                ProxyHolder logger = locator.logger;
                // Topics are loaded without any cutoff and written back through save when the list
                // is non-empty.
                List topics = ((TopicDao) logger.target).load();
                if (!topics.isEmpty()) {
                    ((TopicDao) logger.target).save(topics);
                }

                ValueHolder storage = locator.storage;
                storage.getClass();
                Calendar alertCalendar = Calendar.getInstance();
                alertCalendar.setTime(new Date());
                // Alerts also use yesterday's midnight and go to insertAll, and both branches end
                // the run.
                alertCalendar.add(6, -1);
                alertCalendar.set(11, 0);
                alertCalendar.set(12, 0);
                alertCalendar.set(13, 0);
                alertCalendar.set(14, 0);
                long alertTime = alertCalendar.getTime().getTime();
                AlertTopNewsDao alertDao = storage.source;
                List alerts = alertDao.loadAlerts(alertTime);
                if (!alerts.isEmpty()) {
                    alertDao.insertAll(alerts);
                    return;
                }

                return;
            case 5:
                ((Toolbar) this.target).collapseActionView();
                return;
            // Any type outside 0 to 5 lands here and calls load(null, true, true) on the
            // ListenerHolder's outer object.
            default:
                ((ListenerHolder) this.target).outer.load(null, true, true);
        }
    }
}
