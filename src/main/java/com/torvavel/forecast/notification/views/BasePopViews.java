/*
 * Base RemoteViews for pop notifications. The constructor binds a layout to a fixed package name.
 * populate fills in the title and time from PopNotifier, sets click targets for the more button,
 * the close button and the root, and then calls the subclass's updateContent. The start and close
 * PendingIntents are both broadcasts to StartReceiver and differ only by their action.
 */
package com.torvavel.forecast.notification.views;

import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.receiver.StartReceiver;
import com.torvavel.weather.PopNotifier;
import com.weather.free.forecast.dailyweather.R;

public abstract class BasePopViews extends RemoteViews {

  public BasePopViews(int layoutId) {
    // RemoteViews inflates layoutId from this package, so the layout resource must belong to it.
    super("com.weather.free.forecast.dailyweather", layoutId);
  }

  public void populate() {
    // The showing is recorded (its time of day) before the texts are read. times needs
    // at least two entries: [0] is the time and [1] is the title.
    PopNotifier.recordShown(null, false, false);
    String[] times = PopNotifier.getTexts(WeatherApplication.createStartIntent());
    setTextViewText(R.id.tv_title,times[1]);
    setTextViewText(R.id.tv_time,times[0]);
    // The start and close intents share request code 0 and the same component. Their actions
    // differ, so Intent.filterEquals treats them as distinct, and FLAG_UPDATE_CURRENT does not
    // make one overwrite the other.
    setOnClickPendingIntent(R.id.layout_more,createStartIntent());
    setOnClickPendingIntent(R.id.img_close,createCloseIntent());
    // A click on the root sends a broadcast of an Intent with no action or component.
    setOnClickPendingIntent(R.id.root,PendingIntent.getBroadcast(WeatherApplication.createStartIntent(),0,new Intent(),PendingIntent.FLAG_UPDATE_CURRENT));
    // updateContent runs after the shared title, time and click targets are set, so a subclass can
    // overwrite any of them.
    updateContent();
  }

  public final PendingIntent createStartIntent(){
    Intent intent = new Intent(WeatherApplication.createStartIntent(), StartReceiver.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setAction("com.weather.free.forecast.dailyweather"+".pop.start");
    PendingIntent startIntent = PendingIntent.getBroadcast(WeatherApplication.createStartIntent(), 0, intent,PendingIntent.FLAG_UPDATE_CURRENT);
    return startIntent;
  }


  public final PendingIntent createCloseIntent(){
    Intent intent = new Intent(WeatherApplication.createStartIntent(), StartReceiver.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setAction("com.weather.free.forecast.dailyweather"+".pop.close");
    PendingIntent closeIntent = PendingIntent.getBroadcast(WeatherApplication.createStartIntent(), 0, intent,PendingIntent.FLAG_UPDATE_CURRENT);
    return closeIntent;
  }

  /**
   * Called at the end of populate; each subclass fills in the views of its own layout.
   */
  public abstract void updateContent();
}
