/*
 * Data binding for a news list item that shows up to three images, a text view with the item
 * title, and included header, footer and tags layouts. Setters record what changed as bits in
 * dirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, pushes
 * only the affected values into the views and the child bindings, then runs each child's own
 * pending bindings. Bit 2 marks the news data, bit 8 the view model, bit 16 a full invalidation,
 * and bit 1 a change reported for local field 0.
 */
package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.weather.free.forecast.dailyweather.R;

import java.util.List;
import androidx.lifecycle.LifecycleOwner;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class ItemTagsBinding extends ContainerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces the
     * value with 16.
     */
    public long dirtyFlags = -1L;
    public final IconRowHolder headerBinding;
    public final AdViewHolder3 footerBinding;
    public final AppCompatTextView tagsView;

    static {
        // Include slots 5, 6 and 7 hold the header, footer and tags layouts, and ll_ad gets slot
        // 8. The private constructor casts objArr entries at exactly these indexes, so a change on
        // one side needs the same change on the other.
        sIncludes.setIncludes(0, new String[]{"include_new_header", "include_new_footer", "include_tags"}, new int[]{5, 6, 7}, new int[]{R.layout.include_new_header, R.layout.include_new_footer, R.layout.include_tags});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_ad, 8);
    }

    public ItemTagsBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the nine views and included bindings from the inflated hierarchy
        // into the array the private constructor unpacks.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ItemTagsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ViewDataBinding) objArr[7], (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[3], (LinearLayout) objArr[8]);
        // Each included binding is registered with setContainedBinding as a child of this binding.
        ViewDataBinding tagsBinding = this.tagsBinding;
        if (tagsBinding != null) {
            setContainedBinding(tagsBinding);
        }
        // Clearing the tags removes the markers the data binding library set on these views at
        // inflation.
        this.firstImage.setTag(null);
        this.thirdImage.setTag(null);
        this.secondImage.setTag(null);
        this.headerBinding = (IconRowHolder) objArr[5];
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        this.footerBinding = (AdViewHolder3) objArr[6];
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        this.tagsView = (AppCompatTextView) objArr[1];
        this.tagsView.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 with field id 0 raises bit 1; any other change returns false, telling
        // the caller that no rebind is needed.
        if (localFieldId != 0) {
            return false;
        }
        ViewDataBinding tagsHolder = (ViewDataBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the owner to all three included bindings so they observe under the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.tagsBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final void setViewModel(BaseViewModel newsListViewModel) {
        this.viewModel = newsListViewModel;
        synchronized (this) {
            // Bit 8 flags the values that depend on the view model; property id 6 is the same id
            // that setVariable routes here.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own dirty bits under the lock first, then each included binding in turn,
            // and stops at the first one that has work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.tagsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so every earlier bit is replaced by 16. Every mask in
            // executeBindings (0x1a, 0x12 and 0x18) includes 16, so all views rebind.
            this.dirtyFlags = 16L;
        }
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.tagsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 2 is the news item and 6 is the view model; returning false tells the caller
        // that this layout does not use the id.
        if (2 == variableId) {
            this.newsData = (NewsData) value;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (5 == variableId) {
            // The source variable is accepted but not bound in this layout.
            String source = (String) value;
        } else {
            if (6 != variableId) {
                return false;
            }
            setViewModel((BaseViewModel) value);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so bits set by another thread during
            // this pass stay for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewsData newsData = this.newsData;
        BaseViewModel viewModel = this.viewModel;
        // 0x1a combines bits 2, 8 and 16, because the images depend on both the news data and the
        // view model's RoundedCorners setting.
        long imageFlags = dirtyFlags & 0x1aL;
        List<NewsData.ImageData> images;
        RoundedCorners imageConfig;
        int hasThirdImage;
        int hasSecondImage;
        int hasFirstImage;
        String tagText;
        if (imageFlags != 0L) {
            if (newsData != null) {
                images = newsData.newsRes;
            } else {
                images = null;
            }
            if (viewModel != null) {
                imageConfig = viewModel.refreshThrottle;
            } else {
                imageConfig = null;
            }
            int size;
            if (images != null) {
                size = images.size();
            } else {
                size = 0;
            }
            // The image count picks one branch bit per slot: 0x40 or 0x20 for the first, 0x100 or
            // 0x80 for the second, and 0x400 or 0x200 for the third. With two images the pass sets
            // 0x40, 0x100 and 0x200.
            if (size > 2) {
                hasThirdImage = 1;
            } else {
                hasThirdImage = 0;
            }
            if (size > 1) {
                hasSecondImage = 1;
            } else {
                hasSecondImage = 0;
            }
            if (size > 0) {
                hasFirstImage = 1;
            } else {
                hasFirstImage = 0;
            }
            if (imageFlags != 0L) {
                if (hasThirdImage != 0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (hasSecondImage != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (hasFirstImage != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The title is read only when the news data changed or everything was invalidated
            // (mask 0x12); it stays null when newsData is null.
            tagText = (dirtyFlags & 0x12L) != 0L && newsData != null ? newsData.newsTitle : null;
        } else {
            tagText = null;
            images = null;
            imageConfig = null;
            hasFirstImage = 0;
            hasThirdImage = 0;
            hasSecondImage = 0;
        }
        // Each item is fetched only when its present bit was set above, that is, only when the
        // list has more entries than that index.
        NewsData.ImageData secondItem = (0x100L & dirtyFlags) != 0L && images != null ? images.get(1) : null;
        NewsData.ImageData thirdItem = (dirtyFlags & 0x400L) != 0L && images != null ? images.get(2) : null;
        NewsData.ImageData firstItem = (0x40L & dirtyFlags) != 0L && images != null ? images.get(0) : null;
        long bindFlags = 0x1aL & dirtyFlags;
        if (bindFlags != 0L) {
            // Slots past the list size get a null item instead of keeping a value from an earlier
            // pass.
            if (hasFirstImage == 0) {
                firstItem = null;
            }
            if (hasSecondImage == 0) {
                secondItem = null;
            }
            if (hasThirdImage == 0) {
                thirdItem = null;
            }
        } else {
            thirdItem = null;
            secondItem = null;
            firstItem = null;
        }
        if (bindFlags != 0L) {
            AppCompatImageView firstImage = this.firstImage;
            // Each view is passed its item, the top_news_img drawable from its own context, and
            // the view model's RoundedCorners setting, which is null when no view model is set.
            ImageLoadUtils.loadImageFromSource(firstImage, firstItem, AppContext.getDrawable(firstImage.getContext(), R.drawable.top_news_img), imageConfig, null);
            AppCompatImageView thirdImage = this.thirdImage;
            ImageLoadUtils.loadImageFromSource(thirdImage, thirdItem, AppContext.getDrawable(thirdImage.getContext(), R.drawable.top_news_img), imageConfig, null);
            AppCompatImageView secondImage = this.secondImage;
            ImageLoadUtils.loadImageFromSource(secondImage, secondItem, AppContext.getDrawable(secondImage.getContext(), R.drawable.top_news_img), imageConfig, null);
        }
        if ((0x12L & dirtyFlags) != 0L) {
            this.headerBinding.bind(newsData);
            this.footerBinding.bindEntry(newsData);
            TextViewHelper2.setTextIfChanged(this.tagsView, tagText);
        }
        // Mask 0x18 covers the view model bit 8 and a full invalidation.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.headerBinding.bindExtra(viewModel);
            this.footerBinding.bindItem(viewModel);
        }
        // The children run their own pending bindings on every pass, even when none of this
        // binding's bits were set.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.tagsBinding);
    }
}
