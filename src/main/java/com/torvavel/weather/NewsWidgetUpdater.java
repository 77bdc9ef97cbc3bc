/*
 * Acts as a one-argument function whose body depends on switchingField. With 0 it puts the ready
 * native ad from an AdHolder into a FrameLayout. With any other value it turns a NewsItem into a
 * news notification through a NewsNotifier. The news path reports an ALTER_SHOW event and builds
 * small and big RemoteViews with click and delete intents. It applies them to the notifier's
 * shared NotificationHelper, shows it, then stores the current time in one of two preferences.
 * Both paths return the Unit instance.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import com.torvavel.forecast.WeatherApplication;

import java.util.LinkedHashMap;

public final class NewsWidgetUpdater implements Function1 {
    // Selects which of the two bodies below this instance runs.
    public final int switchingField;
    /**
     * Holds an AdHolder when switchingField is 0 and a NewsNotifier otherwise; invoke casts it to
     * match, so a mismatched pair fails with ClassCastException.
     */
    public final Object function;

    public NewsWidgetUpdater(Object obj, int i) {
        this.switchingField = i;
        this.function = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (switchingField) {
            case 0: {
                FrameLayout fl = (FrameLayout) p0;
                // Clearing first means the frame ends up holding only the ad added by this call,
                // or nothing when no ad is ready.
                fl.removeAllViews();
                AdController ad = ((AdHolder) function).result;
                if (ad != null) {
                    // Only an AdBase can be shown; any other AdController, like a null result,
                    // leaves the frame empty.
                    AdBase nativeAdResult = ad instanceof AdBase ? (AdBase) ad : null;
                    if (nativeAdResult != null) {
                        nativeAdResult.showIn(fl);
                    }
                }
                return UnitObject.INSTANCE;
            }
            default: {
                // Every switchingField value other than 0 reaches this news branch.
                NewsItem item = (NewsItem) p0;
                NewsNotifier notifier = (NewsNotifier) function;
                FuncParam[] funcParams = FuncParam.$VALUES;
                DataParam[] dataParams = DataParam.$VALUES;
                AlertParam[] alertParams = AlertParam.$VALUES;
                ShowParam[] showParams = ShowParam.$VALUES;
                // Event parameters for the report; LinkedHashMap keeps them in insertion order.
                LinkedHashMap map = new LinkedHashMap();
                map.put("func", "news");
                map.put("data", "yes");
                map.put("style", "2");
                EventReporter.INSTANCE.report("ALTER_SHOW", map);
                NewsConfig config = (NewsConfig) ((LazyValue) NewsConfig.instance).getValue();
                NewsStyle[] styles = NewsStyle.$VALUES;
                // Only the branch mapped to 1 builds the notification; any other mapped value
                // throws UnmatchedBranchException before anything is shown or stored.
                switch (NewsConfig.WhenMappings.$SwitchMap$com$daily$weather$NewsStyle[0]) {
                    case 1: {
                        NewsViewFactory factory = new NewsViewFactory(item, "headline");
                        Bitmap bitmap = item.image;
                        try {
                            // The helper is created on the first call and then kept on the
                            // notifier, so later calls reuse it and overwrite the channel and
                            // options set below.
                            if (notifier.builder == null) {
                                WeatherApplication application = AppContext.application;
                                notifier.builder = new NotificationHelper(application);
                            }
                            NotificationHelper helper = notifier.builder;
                            if (helper != null) {
                                helper.channelId = "news_channel_id";
                            }
                            if (helper != null) {
                                helper.channelName = "news_channel_name";
                            }
                            RemoteViews smallView = factory.createSmallView();
                            RemoteViews bigView = factory.createBigView();
                            PendingIntent clickIntent = factory.createClickIntent();
                            // With no click intent, contentIntent and autoCancel keep whatever an
                            // earlier call left on the shared helper, because they are not reset
                            // here.
                            if (clickIntent != null) {
                                NotificationHelper clickHelper = notifier.builder;
                                if (clickHelper != null) {
                                    clickHelper.contentIntent = clickIntent;
                                }
                                if (clickHelper != null) {
                                    clickHelper.autoCancel = true;
                                }
                            }
                            PendingIntent deleteIntent = NewsNotifier.createDeleteIntent();
                            NotificationHelper optionsHelper = notifier.builder;
                            if (optionsHelper != null) {
                                optionsHelper.deleteIntent = deleteIntent;
                            }
                            if (optionsHelper != null) {
                                optionsHelper.ongoing = false;
                            }
                            if (optionsHelper != null) {
                                optionsHelper.importance = 4;
                            }
                            if (optionsHelper != null) {
                                // The title is the default text and is replaced further down when
                                // the item has no bitmap.
                                optionsHelper.contentText = item.title;
                            }
                            UnitObject imageSet;
                            if (bitmap != null) {
                                smallView.setImageViewBitmap(com.weather.free.forecast.dailyweather.R.id.iv_news_pic,
                                        bitmap);
                                // The big layout gets the picture only on API level 31 and later;
                                // on older systems only the small layout shows it.
                                if (Build.VERSION.SDK_INT >= 31) {
                                    bigView.setImageViewBitmap(com.weather.free.forecast.dailyweather.R.id.iv_news_pic,
                                            bitmap);
                                }
                                // imageSet only serves as a flag: it is non-null exactly when a
                                // bitmap was applied.
                                imageSet = UnitObject.INSTANCE;
                            } else {
                                imageSet = null;
                            }
                            // Without a picture the module name is shown instead of the headline.
                            if (imageSet == null) {
                                NotificationHelper textHelper = notifier.builder;
                                if (textHelper != null) {
                                    textHelper.contentText = AppContext.getString(com.weather.free.forecast.dailyweather.R.string.module_news_name);
                                }
                            }
                            NotificationHelper viewHelper = notifier.builder;
                            if (viewHelper != null) {
                                viewHelper.customView = smallView;
                            }
                            if (viewHelper != null) {
                                viewHelper.bigCustomView = bigView;
                            }
                            // show runs last, so every field set above, including the text
                            // fallback, is in place when the notification is posted.
                            if (viewHelper != null) {
                                viewHelper.show(10666);
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            e.printStackTrace();
                        }
                        // Remember when the news notification was last shown.
                        if (!AppState.isActive()) {
                            AppPrefs prefs = AppPrefs.INSTANCE;
                            long currentTimeMillis = System.currentTimeMillis();
                            AppPrefs.newsShowTime.setValue(prefs, AppPrefs.delegatedProperties[20], currentTimeMillis);
                        } else {
                            AppPrefs prefs = AppPrefs.INSTANCE;
                            long currentTimeMillis = System.currentTimeMillis();
                            PropertyRef<Object> property = AppPrefs.delegatedProperties[21];
                            Long time = currentTimeMillis;
                            AppPrefs.newsShowTimeActive.setValue(prefs, property, time);
                        }
                        return UnitObject.INSTANCE;
                    }
                    default:
                        throw new UnmatchedBranchException();
                }
            }
        }
    }
}
