/*
 * Data binding for a news card that shows a title, up to three news images and the included
 * header, footer and tag layouts. Setting the presenter or the view model ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes a snapshot of those bits, clears them,
 * updates only the views whose inputs changed, and passes the presenter and view model on to the
 * included bindings. Bit 0x2 marks the presenter, 0x8 the view model, 0x10 a full refresh and 0x1
 * a change in the tags binding. Bits 0x20 to 0x400 are set only during binding and record the
 * image count.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.weather.free.forecast.dailyweather.R;

import java.util.List;

public final class DailyNewsBinding extends ExpandableCardHolder {

    /**
     * Nine binding slots. Slot 0 is the root layout, 1 the title, 2 to 4 the images, 5 to 7 the
     * included header, footer and tags layouts, and 8 the ad container.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDED_LAYOUTS.setIncludes(0,
                new String[]{"include_new_header", "include_new_footer", "include_tags"},
                new int[]{5, 6, 7},
                new int[]{R.layout.include_new_header, R.layout.include_new_footer, R.layout.include_tags}
        );
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_ad, 8);
    }

    public final IconRowHolder headerBinding;
    public final AdViewHolder3 footerBinding;
    public final AppCompatTextView titleView;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this value with the
     * full-refresh bit 0x10.
     */
    public long mDirtyFlags = -1L;

    public DailyNewsBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 9, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private DailyNewsBinding(
            DataBindingComponent bindings, View root, Object[] bindingValues) {
        // Passes the tags binding from slot 7, the images from slots 2, 4 and 3, and the ad
        // container from slot 8 to the superclass, in that order.
        super(
                bindings,
                root,
                (MediaHolder) bindingValues[7],
                (AppCompatImageView) bindingValues[2],
                (AppCompatImageView) bindingValues[4],
                (AppCompatImageView) bindingValues[3],
                (LinearLayout) bindingValues[8]
        );
        // The inherited root field holds an included binding. It is registered as a contained
        // binding, like the header and footer below.
        if (this.root != null) {
            setContainedBinding(this.root);
        }
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.iconExtra.setTag(null);
        headerBinding = (IconRowHolder) bindingValues[5];
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((LinearLayoutCompat) bindingValues[0]).setTag(null);
        footerBinding = (AdViewHolder3) bindingValues[6];
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        this.titleView = (AppCompatTextView) bindingValues[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and invalidates the three included bindings, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable 2 is the presenter. Storing it sets bit 0x2, which drives the title, the
        // images, and the header and footer presenter bindings.
        if (2 == variableId) {
            this.presenter = (NewsData) value;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (6 == variableId) {
            setViewModel((BaseViewModel) value);
        } else if (5 == variableId) {
            // accepted, but not used by this layout
            String title = (String) value;
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets bit 0x8, which drives the image corner transformation and the header and footer
     * view-model bindings.
     */
    public final void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by 0x10. Every mask
            // in executeBindings includes 0x10, so no update is skipped.
            mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        root.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or when any of its three included
     * bindings does.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (root.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the MediaHolder, is observed, and only its property 0 sets bit 0x1.
        // Every other change returns false.
        if (localFieldId != 0) {
            return false;
        }
        MediaHolder holder = (MediaHolder) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        root.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the snapshot and clears the flags under the lock, so a variable set while
            // binding runs keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsData presenter = this.presenter;
        BaseViewModel viewModel = this.viewModel;
        List<NewsData.ImageData> images = null;
        String title = null;
        boolean hasOneImage = false;
        boolean hasTwoImages = false;
        boolean hasThreeImages = false;
        Drawable drawableRight = null;
        com.bumptech.glide.load.resource.bitmap.RoundedCorners cornersTransformation = null;
        NewsData.ImageData secondaryImage = null;
        NewsData.ImageData tertiaryImage = null;
        NewsData.ImageData primaryImage = null;

        // Mask 0x1a covers the presenter (0x2), the view model (0x8) and a full refresh (0x10),
        // which are the inputs of the image views.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (presenter != null) {
                images = presenter.newsRes;
            }
            if (viewModel != null) {
                cornersTransformation = viewModel.refreshThrottle;
            }

            int imageCount;
            if (images != null) {
                imageCount = images.size();
            } else {
                imageCount = 0;
            }
            // Count thresholds. For example, two images make hasOneImage and hasTwoImages true and
            // hasThreeImages false. A null presenter or a null list counts as zero images.
            hasThreeImages = imageCount > 2;
            hasTwoImages = imageCount > 1;
            hasOneImage = imageCount > 0;

            if ((dirtyFlags & 0x1aL) != 0) {
                // Each image position gets one of two local bits: 0x400 or 0x200 for the third,
                // 0x100 or 0x80 for the second, and 0x40 or 0x20 for the first. The reads below
                // therefore fetch only indices that exist.
                dirtyFlags |= hasThreeImages ? 0x400L : 0x200L;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= hasTwoImages ? 0x100L : 0x80L;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= hasOneImage ? 0x40L : 0x20L;
            }
        }

        // Mask 0x12 means the presenter changed or a full refresh is due. The title is read only
        // then.
        if ((dirtyFlags & 0x12L) != 0 && presenter != null) {
            title = presenter.newsTitle;
        }

        // With two images, bit 0x100 is set, and 0x200 is set rather than 0x400, so index 1 is
        // read and index 2 is not.
        if ((dirtyFlags & 0x100L) != 0 && images != null) {
            secondaryImage = images.get(1);
        }

        if ((dirtyFlags & 0x400L) != 0 && images != null) {
            tertiaryImage = images.get(2);
        }

        if ((dirtyFlags & 0x40L) != 0 && images != null) {
            primaryImage = images.get(0);
        }

        // Clears images beyond the count. When no image input changed, all three stay null, and
        // the image views are not touched below in that case.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (!hasOneImage) {
                primaryImage = null;
            }
            if (!hasTwoImages) {
                secondaryImage = null;
            }
            if (!hasThreeImages) {
                tertiaryImage = null;
            }
        } else {
            primaryImage = null;
            secondaryImage = null;
            tertiaryImage = null;
        }

        // Each image view gets its own copy of the top_news_img drawable and the transformation
        // read from the view model's refreshThrottle field. iconLeft shows the first image,
        // iconRight the third and iconExtra the second.
        if ((dirtyFlags & 0x1aL) != 0) {
            drawableRight = AppContext.getDrawable(iconLeft.getContext(), R.drawable.top_news_img);
            ImageLoadUtils.loadImageFromSource(iconLeft, primaryImage, drawableRight, cornersTransformation, null);
            drawableRight = AppContext.getDrawable(iconRight.getContext(), R.drawable.top_news_img);
            ImageLoadUtils.loadImageFromSource(iconRight, tertiaryImage, drawableRight, cornersTransformation, null);
            drawableRight = AppContext.getDrawable(iconExtra.getContext(), R.drawable.top_news_img);
            ImageLoadUtils.loadImageFromSource(iconExtra, secondaryImage, drawableRight, cornersTransformation, null);
        }

        // A presenter change rebinds the header, the footer and the title. The title is null when
        // the presenter is null.
        if ((dirtyFlags & 0x12L) != 0) {
            headerBinding.bind(presenter);
            footerBinding.bindEntry(presenter);
            TextViewHelper2.setTextIfChanged(titleView, title);
        }

        // Mask 0x18 means the view model changed or a full refresh is due.
        if ((dirtyFlags & 0x18L) != 0) {
            headerBinding.bindExtra(viewModel);
            footerBinding.bindItem(viewModel);
        }

        // Runs any pending bindings of the three included layouts after this binding's own
        // updates.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(root);
    }
}
