package com.torvavel.weather;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.List;

public final class ImageLoadUtils {
    /**
     * newsImgUrl must be non-null, because endsWith is called on it.
     */
    public static void loadImage(String newsImgUrl, ImageView view, Drawable drawable, ImageTransformation transformation) {
        ImageRequestManager gm = com.bumptech.glide.oCUgn.W(AppContext.app);
        gm.getClass();
        // Any earlier request on this view is cleared first, so a recycled view never later shows
        // a stale image.
        gm.clear(new ImageRequestManager.ClearViewTarget(view));
        // Without a transformation, images are fit-centered.
        if (transformation == null) {
            transformation = new FitCenterTransformation();
        }
        // Only URLs ending exactly in lowercase ".gif" load as GifImage. ".GIF" or a trailing
        // query string takes the Drawable path.
        if (newsImgUrl.endsWith(".gif")) {
            ImageRequestManager gm2 = com.bumptech.glide.oCUgn.W(AppContext.app);
            gm2.getClass();
            ImageRequestBuilder requestBuilder = (ImageRequestBuilder) ((ImageRequestBuilder) new ImageRequestBuilder<>(
                    gm2.glide, gm2, GifImage.class, gm2.context).transition(
                    ImageRequestManager.TRANSITION_OPTIONS).load(newsImgUrl).placeholder(drawable)).applyOptions(transformation, false);

            requestBuilder.into(view);
            return;
        }
        ImageRequestManager gm3 = com.bumptech.glide.oCUgn.W(AppContext.app);
        gm3.getClass();
        ((ImageRequestBuilder) ((ImageRequestBuilder) new ImageRequestBuilder<>(gm3.glide, gm3, Drawable.class, gm3.context)
                .load(newsImgUrl).placeholder(drawable)).applyOptions(transformation, false)).into(view);
    }

    public static void updateAdapter(RecyclerView view, List<?> items) {
        try {
            if (view.getAdapter() instanceof BaseNewsAdapter) {
                BaseNewsAdapter adapter = (BaseNewsAdapter) view.getAdapter();
                // A null list leaves the adapter untouched. An empty list clears it.
                if (items != null) {
                    ArrayList adapterItems = adapter.items;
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
            // Any exception while updating is printed and swallowed, so callers never see it.
            e.printStackTrace();
        }
    }

    public static void loadImageWithPrefix(ImageView view, String imgUrl, Drawable drawable, CircleCropTransformation transformation) {
        String url = imgUrl;

        // A null or empty URL shows the default news image and starts no load.
        if (url == null || url.isEmpty())
            view.setImageResource(R.drawable.top_news_img);
        else {
            UserPreferences prefs = UserPreferences.INSTANCE;
            prefs.getClass();
            PropertyRef property = UserPreferences.properties[5];
            // The stored resource host is prepended, so imgUrl is expected to be relative to it.
            loadImage((String) UserPreferences.resHost.getValue(prefs, property) + url, view, drawable, transformation);
        }
    }

    public static void loadImageFromSource(ImageView view, NewsItem.ImageData img, Drawable drawable, RoundedCornerTransformation transformation, Drawable drawable2) {
        if (img == null) {
            // Without image data, the fallback drawable2 wins over the default resource.
            if (drawable2 != null) {
                view.setImageDrawable(drawable2);
            } else {
                view.setImageResource(R.drawable.top_news_img);
            }
        } else {
            String url = img.url;
            // An empty URL leaves the view unchanged, with no placeholder or default image.
            if (!TextUtils.isEmpty(url)) {
                UserPreferences prefs = UserPreferences.INSTANCE;
                prefs.getClass();
                PropertyRef property = UserPreferences.properties[5];
                loadImage((String) UserPreferences.resHost.getValue(prefs, property) + url, view, drawable, transformation);
            }
        }
    }
}
