/*
 * Builds the parts of a news alert notification from an optional news item and an optional channel
 * type string. It makes a compact and an expanded RemoteViews, each with a layout chosen by
 * whether the item has an image URL; the expanded one also looks at the image's width. It also
 * makes a PendingIntent that relaunches the app with the item's identifiers attached. Each builder
 * checks both fields for null before using them.
 */
package com.torvavel.weather;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.WeatherApplication;
import com.weather.free.forecast.dailyweather.R;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The views of a news alert notification: the news item (primary) and its channel type
 * (secondary). Moved out of NewsWidgetHolder; nothing calls it yet.
 */
public final class NewsAlertViews {
  /**
   * Held as Object and cast to NewsItem where it is used.
   */
  public final Object primary;
  public final Object secondary;

  public NewsAlertViews(@Nullable Object newsItem, @Nullable String newsType) {
    this.primary = newsItem;
    this.secondary = newsType;
  }

    @NonNull
    public RemoteViews buildRemoteViews() {
    final WeatherApplication app = AppContext.app;
    final NewsItem newWItem = (NewsItem) this.primary;
    // With no item, or an item without an image URL, the no-picture layout is used.
    boolean hasImg = newWItem != null && newWItem.imageUrl != null;
    final RemoteViews rv =
            new RemoteViews(
                    app.getPackageName(),
                    hasImg
                            ? R.layout.view_alert_news_small
                            : R.layout.view_alert_news_small_no_pic);

    if (newWItem != null) rv.setTextViewText(R.id.tv_content, newWItem.title);
    final String newsType = (String) this.secondary;
    if (newsType != null) {
      final String text;
      // Only these three channel keys have labels; any other value sets empty text, which blanks
      // the type view instead of leaving the layout's own text.
      switch (newsType) {
        case "headline":
          text = AppContext.getStringRes(R.string.channel_headlines);
          break;
        case "local":
          text = AppContext.getStringRes(R.string.main_tab_local);
          break;
        case "recommend":
          text = AppContext.getStringRes(R.string.channel_for_you);
          break;
        default:
          text = "";
          break;
      }
      rv.setTextViewText(R.id.tv_news_type, text);
    }
    return rv;
  }

  @Nullable
  public PendingIntent createContentIntent() {
      PendingIntent contentIntent = null;
      // Null when the package has no launchable activity; then no intent is built and the method
      // returns null.
      final Intent intent =
              AppContext.app
                      .getPackageManager()
                      .getLaunchIntentForPackage(SharedPrefKeys.prefix);

      if (intent != null) {
          // Starting from a notification needs a new task, and clearing the task makes the app
          // start fresh with these extras.
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          intent.putExtra("KEY_LAUNCH_TYPE", 1);
          intent.putExtra("source", 1);
          final NewsItem newsItem = (NewsItem) this.primary;
          if (newsItem != null) {
              // Copies only the identifiers, title and type needed to open the item.
              final NewsLaunchData data = new NewsLaunchData(newsItem.newsId,
                      newsItem.channelId,
                      newsItem.sourceId,
                      newsItem.title,
                      newsItem.type);
              intent.putExtra("key_data", data);
          }
          final String newsType = (String) this.secondary;
          if (newsType != null) intent.putExtra("key_type", newsType);
          // The request code is the item's newsId cast to int, or 1 without an item. Because
          // FLAG_UPDATE_CURRENT replaces the extras of a PendingIntent with the same code, alerts
          // for different items keep their own data. FLAG_IMMUTABLE is required from API 31.
          contentIntent =
                  PendingIntent.getActivity(
                          AppContext.app,
                          newsItem != null ? (int) newsItem.newsId : 1,
                          intent,
                          PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      }
    return contentIntent;
  }

  @NonNull
  public RemoteViews buildLargeRemoteViews() {
    final WeatherApplication app = AppContext.app;
    final NewsItem newWItem = (NewsItem) this.primary;
    boolean hasImg = newWItem != null && newWItem.imageUrl != null;
    // An image at least 340dp wide gets the full-width layout, and a narrower one gets the
    // small-picture layout. For example, at density 3, 340dp is 1020px, so a width of 1080 picks
    // view_alert_news and a width of 720 picks view_alert_news_petty_pic.
    final RemoteViews rv =
            new RemoteViews(
                    app.getPackageName(),
                    hasImg
                            ? (newWItem.imageWidth >= DimenUtils.dpToPx(app, 340f)
                            ? R.layout.view_alert_news
                            : R.layout.view_alert_news_petty_pic)
                            : R.layout.view_alert_news_no_pic);

    if (newWItem != null) rv.setTextViewText(R.id.tv_content, newWItem.title);

    final String newsType = (String) this.secondary;
    if (newsType != null) {
        // Uses the same mapping as the compact view, so both sizes show the same label.
        final String text = switch (newsType) {
            case "headline" -> AppContext.getStringRes(R.string.channel_headlines);
            case "local" -> AppContext.getStringRes(R.string.main_tab_local);
            case "recommend" -> AppContext.getStringRes(R.string.channel_for_you);
            default -> "";
        };
      rv.setTextViewText(R.id.tv_news_type, text);
    }
    return rv;
  }
}
