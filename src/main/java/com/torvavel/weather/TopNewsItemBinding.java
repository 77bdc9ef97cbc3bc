/*
 * Data-binding view holder for a top news row that shows a news item's source, title, publication
 * time and first image, and passes clicks on the row to the item view model. Setters record what
 * changed in dirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those flags and pushes values into the views. The constructor maps the layout's five
 * views and calls invalidateAll, so the first pass binds everything and attaches the click
 * listener.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weather.free.forecast.dailyweather.R;

import java.util.List;
import com.weather.free.forecast.dailyweather.news.generated.callback.OnClickListener;

public final class TopNewsItemBinding extends BaseImageViewHolder implements OnClickListener.Listener {
    // 1: item data changed, 2: news data changed, 4: full rebind pending
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView sourceView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final OnClickListener clickListener;

    public TopNewsItemBinding(DataBindingComponent component, View root) {
        // Maps five views by index: 0 is the root layout, 1 the image, 2 the source, 3 the title
        // and 4 the subtitle.
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private TopNewsItemBinding(DataBindingComponent component, View root, Object[] views) {
        // The image view at index 1 is handed to the superclass, which owns the imageView field.
        super(component, root, (AppCompatImageView) views[1]);
        // Tags were only needed to locate views during mapping, so they are cleared once the
        // fields are set.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.sourceView = (AppCompatTextView) views[2];
        this.sourceView.setTag(null);
        this.titleView = (AppCompatTextView) views[3];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView) views[4];
        this.subtitleView.setTag(null);

        // Links the root view back to this binding.
        this.setRootTag(root);
        // Source id 1 is passed back to onClick; there is only one listener, so onClick ignores
        // the id.
        this.clickListener = new OnClickListener(this, 1);
        // Sets the full-rebind flag, so the first executeBindings refreshes the texts and image
        // and also attaches the click listener.
        this.invalidateAll();
    }

    public final void setData(NewsData data) {
        // The field is stored before the flag is raised, so a rebind triggered by the flag sees
        // the new data.
        this.newsData = data;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // Property id 2 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 6 is the item view model and id 2 is the news data; any other id returns false so the
        // caller knows it was not handled.
        if (6 == variableId) {
            this.itemData = (NewsListViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(6);
            requestRebind();
        } else {
            if (2 != variableId) {
                return false;
            }

            this.setData((NewsData) variable);
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, but the value 4 alone still makes executeBindings
            // refresh data views and reattach the listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object source, int propertyId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        BaseViewModel viewModel = this.itemData;
        NewsData data = this.newsData;
        // Does nothing until a view model is set; the news data may still be null and is passed on
        // as it is.
        if (viewModel != null) {
            viewModel.openItem(data);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 the field starts with.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter running during binding
            // raises fresh flags for another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NewsData data = this.newsData;
        List<NewsData.ImageData> images;
        String subtitle;
        String source;
        String title;
        boolean hasImages;
        // Mask 6 covers news data (2) and full rebind (4); an item-data change alone (1) skips
        // view updates, because the view model is only used on click.
        long dataDirty = flags & 6L;
        if (dataDirty != 0L) {
            if (data != null) {
                subtitle = data.formatPubTime();
                source = data.sourceName;
                title = data.newsTitle;
                images = data.newsRes;
            } else {
                images = null;
                subtitle = null;
                source = null;
                title = null;
            }

            // For example, a list of 3 images gives true and sets 16, while a null or empty list
            // gives false and sets 8.
            hasImages = (images != null ? images.size() : 0) > 0;

            if (dataDirty != 0L) {
                if (hasImages) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }
        } else {
            images = null;
            subtitle = null;
            source = null;
            title = null;
            hasImages = false;
        }

        // Only the first image is used, and only when the has-images bit 16 was set.
        NewsData.ImageData image = (flags & 16L) != 0L && images != null ? images.get(0) : null;

        long bindDirty = flags & 6L;
        // Clears the image when the data was not refreshed or has no images, so the loader
        // receives null along with the top_news_img drawable.
        if (bindDirty == 0L || !hasImages) {
            image = null;
        }

        if (bindDirty != 0L) {
            AppCompatImageView imageView = this.imageView;
            ImageLoadUtils.loadImageFromSource(imageView, image, AppContext.getDrawable(imageView.getContext(), R.drawable.top_news_img), null, null);
            TextViewHelper2.setTextIfChanged(this.sourceView, source);
            TextViewHelper2.setTextIfChanged(this.titleView, title);
            TextViewHelper2.setTextIfChanged(this.subtitleView, subtitle);
        }

        // The listener is attached only on a full rebind, after construction or invalidateAll;
        // setData does not reattach it.
        if ((flags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
}
