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
 * Holds two objects whose roles depend on how it was built: a view binding for a
 * {@link WeatherSvgaView}, a news alert with its channel type, a typed list cache, or two node sets.
 */
public final class NewsWidgetHolder implements RootViewProvider {
  public final Object primary;
  public final Object secondary;

  @NonNull
  public static NewsWidgetHolder from(@NonNull View rootView) {
    // The explicit check makes a null root fail with the parameter name rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    final WeatherSvgaView viewWrapper = (WeatherSvgaView) rootView;
    // The same view fills both fields. getRoot reads primary.
    return new NewsWidgetHolder(viewWrapper, viewWrapper);
  }

    public NewsWidgetHolder(
            @Nullable Object a,
            @Nullable Object b) {
        this.primary = a;
        this.secondary = b;
    }

    @NonNull
    public RemoteViews buildRemoteViews() {
    final WeatherApplication app = AppContext.app;
    final NewsItem newWItem = (NewsItem) this.primary;
    boolean hasImg = newWItem != null && newWItem.imageUrl != null;
    // The picture layout is used only when an item with an image URL is present.
    final RemoteViews rv =
            new RemoteViews(
                    app.getPackageName(),
                    hasImg
                            ? R.layout.view_alert_news_small
                            : R.layout.view_alert_news_small_no_pic);

    if (newWItem != null) rv.setTextViewText(R.id.tv_content, newWItem.title);
    // secondary must hold a String here. Known types map to localized channel labels and any other
    // type to empty text. A null leaves the label unset.
    final String newsType = (String) this.secondary;
    if (newsType != null) {
      final String text;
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

  public void putCachedList(
      @NonNull Class<?> outer, @NonNull Class<?> typeArg, @NonNull Class<?> carrier, @NonNull List<?> values) {
    // secondary must be the cache built by kind 2. The cache's own monitor guards the put, so
    // other access must lock the same object.
    final TypedListCache cache = (TypedListCache) this.secondary;
    synchronized (cache) {
      cache.put(new ClassTripleKey(outer, typeArg, carrier), values);
    }
  }

  @Nullable
  public PendingIntent createContentIntent() {
      PendingIntent contentIntent = null;
      // Launch intent for the package in SharedPrefKeys.prefix. If there is none, the method
      // returns null.
      final Intent intent =
              AppContext.app
                      .getPackageManager()
                      .getLaunchIntentForPackage(SharedPrefKeys.prefix);

      if (intent != null) {
          // Starts in a new task and clears any existing one.
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          intent.putExtra("KEY_LAUNCH_TYPE", 1);
          intent.putExtra("source", 1);
          final NewsItem newsItem = (NewsItem) this.primary;
          if (newsItem != null) {
              final NewsLaunchData data = new NewsLaunchData(newsItem.newsId,
                      newsItem.channelId,
                      newsItem.sourceId,
                      newsItem.title,
                      newsItem.type);
              intent.putExtra("key_data", data);
          }
          final String newsType = (String) this.secondary;
          if (newsType != null) intent.putExtra("key_type", newsType);
          // The request code is newsId narrowed to int, or 1 without an item; for example, newsId
          // 4294967297 also narrows to 1. FLAG_UPDATE_CURRENT replaces the extras of an existing
          // intent with the same code.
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
    // The full picture layout applies when imageWidth is at least dpToPx(app, 340f). A smaller
    // width gets the petty picture layout, and a missing image URL the no-picture layout.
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

  @Override
  @NonNull
  public View getRoot() {
    // Valid only for holders built by from(View). Any other build fails this cast.
    return (WeatherSvgaView) this.primary;
  }

  public void update(@NonNull JD scope, boolean isTouched) {
    final TreeNodeAdapter target = (TreeNodeAdapter) this.primary;
    final TreeNodeAdapter source = (TreeNodeAdapter) this.secondary;
      // Touched scopes go into both sets. Untouched ones go only into source, and only when target
      // lacks them.
      if (isTouched) {
          target.addNode(scope);
          source.addNode(scope);
      } else if (!((NodeSet) target.delegate).contains(scope)) {
          source.addNode(scope);
      }
  }

  public boolean hasEntries() {
    final TreeNodeAdapter target = (TreeNodeAdapter) this.primary;
    final TreeNodeAdapter source = (TreeNodeAdapter) this.secondary;
    // True while either set has entries.
    return !(((NodeSet) source.delegate).isEmpty() && ((NodeSet) target.delegate).isEmpty());
  }

  /** Kind 2 builds a typed list cache; any other kind builds two node sets. */
  public NewsWidgetHolder(int kind) {
    // Kind 2 pairs an empty AtomicReference with the cache, and putCachedList relies on that
    // layout.
    switch (kind) {
      case 2:
        primary = new AtomicReference<>();
        secondary = new TypedListCache<>();
        return;
      default:
        primary = new TreeNodeAdapter();
        secondary = new TreeNodeAdapter();
        return;
    }
  }
}
