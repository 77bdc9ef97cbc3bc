/*
 * Glide helpers for news images, plus a helper that replaces a RecyclerView adapter's item list.
 * The two prefix loaders build a full URL by putting the resHost preference in front of a relative
 * path, then call loadImage. loadImage clears any earlier load on the view, picks GIF or static
 * decoding from the extension, and applies the placeholder and transformation.
 */
package com.torvavel.weather;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.List;

public final class ImageLoadUtils {
    public static void loadImage(String newsImgUrl, ImageView view, Drawable drawable, com.bumptech.glide.load.resource.bitmap.BitmapTransformation transformation) {
        // The request manager is bound to the application context rather than an activity, so
        // loads are not tied to an activity lifecycle.
        com.bumptech.glide.RequestManager gm = com.bumptech.glide.Glide.with(AppContext.app);
        // Clearing first cancels any earlier request on this view, so an older image cannot land
        // after the new one.
        gm.clear(view);
        if (transformation == null) {
            transformation = new com.bumptech.glide.load.resource.bitmap.FitCenter();
        }
        // Only a lowercase .gif ending goes to asGif; ".GIF" or a query string after the extension
        // loads as a static image.
        if (newsImgUrl.endsWith(".gif")) {
            gm.asGif().load(newsImgUrl).placeholder(drawable).optionalTransform(transformation).into(view);
            return;
        }
        gm.load(newsImgUrl).placeholder(drawable).optionalTransform(transformation).into(view);
    }

    public static void updateAdapter(RecyclerView view, List<?> items) {
        try {
            // Only these two adapter types are refreshed; a null adapter or any other type, and
            // null items, leave the list untouched.
            if (view.getAdapter() instanceof BaseNewsAdapter) {
                BaseNewsAdapter adapter = (BaseNewsAdapter) view.getAdapter();
                if (items != null) {
                    ArrayList adapterItems = adapter.items;
                    // Clear plus addAll keeps the adapter's own list instance and replaces only
                    // its contents; notifyDataSetChanged then rebinds every row.
                    adapterItems.clear();
                    adapterItems.addAll(items);
                    adapter.notifyDataSetChanged();
                }
            } else if (view.getAdapter() instanceof ItemAdapter) {
                ItemAdapter adapter = (ItemAdapter) view.getAdapter();
                if (items != null) {
                    ArrayList adapterItems = adapter.items;
                    adapterItems.clear();
                    adapterItems.addAll(items);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so callers never see a failure.
            e.printStackTrace();
        }
    }

    public static void loadImageWithPrefix(ImageView view, String imgUrl, Drawable drawable, com.bumptech.glide.load.resource.bitmap.BitmapTransformation transformation) {
        String url = imgUrl;

        // A null or empty path shows the bundled top_news_img instead of starting a load.
        if (url == null || url.isEmpty())
            view.setImageResource(R.drawable.top_news_img);
        else {
            UserPreferences prefs = UserPreferences.INSTANCE;
            prefs.getClass();
            PrefProperty property = UserPreferences.$$delegatedProperties[5];
            // The host value is followed directly by the path, with no separator added between
            // them.
            loadImage((String) UserPreferences.resHost$delegate.getValue(prefs, property) + url, view, drawable, transformation);
        }
    }

    public static void loadImageFromSource(ImageView view, NewsData.ImageData img, Drawable drawable, com.bumptech.glide.load.resource.bitmap.BitmapTransformation transformation, Drawable drawable2) {
        // Missing image data shows drawable2 when it is given, else the bundled default.
        if (img == null) {
            if (drawable2 != null) {
                view.setImageDrawable(drawable2);
            } else {
                view.setImageResource(R.drawable.top_news_img);
            }
        } else {
            String url = img.url;
            // An empty URL does nothing here, so the view keeps what it showed before, unlike
            // loadImageWithPrefix, which sets the default.
            if (!TextUtils.isEmpty(url)) {
                UserPreferences prefs = UserPreferences.INSTANCE;
                prefs.getClass();
                PrefProperty property = UserPreferences.$$delegatedProperties[5];
                loadImage((String) UserPreferences.resHost$delegate.getValue(prefs, property) + url, view, drawable, transformation);
            }
        }
    }
}
