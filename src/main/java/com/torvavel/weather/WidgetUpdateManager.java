/*
 * Multi-purpose helper whose single target field is cast to a different type by each method: a
 * Context for broadcasts and receiver registration, an EntryStore2 for saving channels, a Handler
 * for posting and removing runnables, and a weak reference to an SVGA image view for video
 * callbacks. An instance works only with the methods that match the object it was built with.
 * getInstance keeps one shared instance targeting the application context, and widget refreshes
 * travel as broadcasts that registerWidgetReceiver listens for.
 */
package com.torvavel.weather;

import com.opensource.svgaplayer.SVGAVideoEntity;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.torvavel.forecast.base.BaseAppWidget;
import com.opensource.svgaplayer.SVGAImageView;

import java.lang.ref.WeakReference;

public final class WidgetUpdateManager implements SvgaCache.Callback {
    public static WidgetUpdateManager instance;
    public Object target;

    public WidgetUpdateManager(Object target) {
        this.target = target;
    }

    public WidgetUpdateManager() {
    }

    /** Tells the widgets that the weather data changed, so each placed widget redraws. */
    public final void update() {
        ((Context) this.target).sendBroadcast(new Intent("com.weather.free.forecast.dailyweather.data"));
    }

    /**
     * Checks twice, the second time under the class lock, so concurrent first calls create only
     * one instance; it stores the application context rather than the given one, so the shared
     * instance does not hold on to an activity.
     */
    public static WidgetUpdateManager getInstance(Context context) {
        if(WidgetUpdateManager.instance == null) {
            synchronized(WidgetUpdateManager.class) {
                if(WidgetUpdateManager.instance == null) {
                    WidgetUpdateManager manager = new WidgetUpdateManager();
                    manager.target = context.getApplicationContext();
                    WidgetUpdateManager.instance = manager;
                }
            }
        }
        return WidgetUpdateManager.instance;
    }

    // Renames an existing saved channel, or stores a new one built from the channel data.
    public final void upsertChannel(ChannelData channelData) {
        if(channelData != null) {
            Long channelId = channelData.channelId;
            EntryStore2 channelSaveDataDao = (EntryStore2)this.target;
            // The lookup is by channelId, not by row id; a null channelData does nothing at all.
            Event4 channelSaveData = channelSaveDataDao.getEntryById(channelId);
            String s = channelData.channelName;
            if(channelSaveData != null) {
                channelSaveData.channelName = s;
                // An existing entry keeps all its other columns and only gets the new name;
                // addEntry's insert-or-replace overwrites the row with the same id.
                channelSaveDataDao.addEntry(channelSaveData);
                return;
            }
            Event4 channelSaveData1 = new Event4();
            channelSaveData1.channelName = s;
            channelSaveData1.channelId = channelId;
            int i = channelData.recommended;
            channelSaveData1.recommended = i;
            boolean z = false;
            // editable 1 marks the channel optional, and recommended 1 also makes it displayed;
            // for example, recommended 1 with editable 0 gives isDisplay true and isOptional
            // false.
            if(channelData.editable == 1) {
                z = true;
            }
            channelSaveData1.isOptional = z;
            channelSaveData1.displayIndex = channelData.sortNumber;
            channelSaveData1.isDisplay = i == 1;
            channelSaveData1.isLocal = channelData.localed;
            channelSaveDataDao.addEntry(channelSaveData1);
        }
    }

    public final void removeCallback(Runnable runnable) {
        ((Handler)this.target).removeCallbacks(runnable);
    }

    public final void registerWidgetReceiver(BaseAppWidget baseAppWidget) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.weather.free.forecast.dailyweather.dot");
        filter.addAction("com.weather.free.forecast.dailyweather.null");
        filter.addAction("com.weather.free.forecast.dailyweather.unit");
        filter.addAction("com.weather.free.forecast.dailyweather.sub");
        filter.addAction("com.weather.free.forecast.dailyweather.data");
        // Registers the widget as a receiver on the target context for the five widget actions
        // listed above, including the data action sent by update.
        ContextCompat.registerReceiver(((Context)this.target), baseAppWidget, filter, 2);
    }

    @Override
    public final void onVideoReady(SVGAVideoEntity drawable) {
        // A cleared weak reference skips the update; post queues the work on the view's message
        // queue instead of running it on the calling thread.
        SVGAImageView imageView = (SVGAImageView)((WeakReference)this.target).get();
        if(imageView != null) {
            int unused = SVGAImageView.S;
            imageView.post(new ViewPostRunnable(1, drawable, imageView));
        }
    }

    /**
     * The delay comes first and the runnable second, the reverse of Handler.postDelayed's argument
     * order.
     */
    public final void postDelayed2(long v, Runnable runnable) {
        ((Handler)this.target).postDelayed(runnable, v);
    }
}
