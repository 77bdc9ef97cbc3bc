/*
 * Data binding for a news item that shows a headline, a lead image and three included layouts for
 * header, footer and tags. Setters store the item or the view model, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the lock and pushes only the
 * affected values into the views and included bindings. Bit 1 marks a change in the observed
 * include, 4 the view model, 8 the item and 16 a full invalidation. Bits 32 and 64 are set only
 * locally, to record whether the item has images.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.weather.free.forecast.dailyweather.R;

import java.util.List;

public final class TopNewsBinding2 extends AdViewHolder5 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final AdViewHolder3 mboundView0;
    public final IconRowHolder mboundView01;
    public final AppCompatImageView mboundView1;
    public final AppCompatTextView mboundView2;

    static {
        // Seven bound views in all: indices 0–2 are views in this layout, 3–5 the included
        // layouts, and 6 the ad container looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_new_header", "include_new_footer", "include_tags"}, new int[]{3, 4, 5}, new int[]{R.layout.include_new_header,
                R.layout.include_new_footer, R.layout.include_tags});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_ad, 6);
    }

    public TopNewsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private TopNewsBinding2(DataBindingComponent bindingComponent, View root, Object[] parent) {
        // The tags include at index 5 and the ad container at index 6 are handed to the
        // superclass.
        super(bindingComponent, root, (MediaHolder) parent[5], (LinearLayout) parent[6]);
        // All bits start set, until invalidateAll below narrows them to the full-invalidation bit.
        this.mDirtyFlags = -1L;
        if (null != this.renderer) {
            this.setContainedBinding(this.renderer);
        }

        this.mboundView01 = (IconRowHolder) parent[3];
        if (null != this.mboundView01) {
            this.setContainedBinding(this.mboundView01);
        }

        ((LinearLayoutCompat) parent[0]).setTag(null);
        this.mboundView0 = (AdViewHolder3) parent[4];
        if (null != this.mboundView0) {
            this.setContainedBinding(this.mboundView0);
        }

        this.mboundView1 = (AppCompatImageView) parent[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) parent[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bits; 16 alone already makes every
            // section of executeBindings run, since it lies inside masks 28, 24 and 20.
            this.mDirtyFlags = 16L;
        }

        this.mboundView01.invalidateAll();
        this.mboundView0.invalidateAll();
        this.renderer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (0L != this.mDirtyFlags) {
                return true;
            }
        }

        // Pending work in any included binding counts as pending for this one.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        } else if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return this.renderer.hasPendingBindings();
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 5, 6 and 2 are accepted; any other id returns false.
        if (5 == variableId) {
            // Only type-checked; this layout binds nothing to it.
            String date = (String) variable;
        } else if (6 == variableId) {
            this.adData = (BaseViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(6);
            this.requestRebind();
        } else {
            if (2 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setItem((NewsData) variable);
        }

        return true;
    }

    public final void setItem(NewsData item) {
        this.adInteraction = item;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.mboundView01.setLifecycleOwner(owner);
        this.mboundView0.setLifecycleOwner(owner);
        this.renderer.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BaseViewModel viewModel = this.adData;
        NewsData item = this.adInteraction;
        // Mask 28 covers the view model, the item or a full invalidation, any of which can change
        // the image or its transformation.
        long itemOrViewModelFlags = dirtyFlags & 28L;
        com.bumptech.glide.load.resource.bitmap.RoundedCorners refreshThrottle;
        List<NewsData.ImageData> itemImages;
        boolean hasImages;
        String itemTag;
        if (itemOrViewModelFlags != 0L) {
            refreshThrottle = viewModel != null ? viewModel.refreshThrottle : null;
            itemImages = item != null ? item.newsRes : null;
            // A null item or a null image list counts as zero images.
            hasImages = (itemImages != null ? itemImages.size() : 0) > 0;
            if (hasImages) {
                dirtyFlags |= 64L;
            } else {
                dirtyFlags |= 32L;
            }

            // The headline is read only when the item or everything is dirty (mask 24); a change
            // to the view model alone (bit 4) leaves itemTag null, but then the text view is not
            // updated either.
            itemTag = (dirtyFlags & 24L) != 0L && item != null ? item.newsTitle : null;
        } else {
            hasImages = false;
            itemImages = null;
            itemTag = null;
            refreshThrottle = null;
        }

        // Example: an item with two images and bit 8 set gives 8 & 28 != 0 and hasImages true, so
        // bit 64 is set and the first image is chosen. With no images, bit 32 is set instead and
        // the image stays null.
        NewsData.ImageData imageUrl = (dirtyFlags & 64L) != 0L && itemImages != null ? itemImages.get(0) : null;
        long imageFlags = dirtyFlags & 28L;
        // When the image section runs without images, loadImageFromSource receives null together
        // with the placeholder drawable.
        if (imageFlags == 0L || !hasImages) {
            imageUrl = null;
        }

        if ((dirtyFlags & 24L) != 0L) {
            this.mboundView01.bind(item);
            this.mboundView0.bindEntry(item);
            TextViewHelper2.setTextIfChanged(this.mboundView2, itemTag);
        }

        // Mask 20 covers the view model or a full invalidation; the included header and footer
        // receive the view model.
        if ((dirtyFlags & 20L) != 0L) {
            this.mboundView01.bindExtra(viewModel);
            this.mboundView0.bindItem(viewModel);
        }

        if (imageFlags != 0L) {
            AppCompatImageView imageView = this.mboundView1;
            ImageLoadUtils.loadImageFromSource(imageView, imageUrl, AppContext.getDrawable(imageView.getContext(), R.drawable.top_news_img), refreshThrottle, null);
        }

        // Included bindings run their own pending work after this layout's values are pushed.
        executeBindingsOn(this.mboundView01);
        executeBindingsOn(this.mboundView0);
        executeBindingsOn(this.renderer);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, and only its field id 0 marks this binding dirty (bit
        // 1).
        if (localFieldId != 0) {
            return false;
        } else {
            MediaHolder include = (MediaHolder) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            } else {
                return false;
            }
        }
    }
}
