/*
 * Data binding for a top-news item that fills a title, two thumbnail images and three included
 * layouts (header, footer and tags) from a NewsData binder and a BaseViewModel style. Setters and
 * child changes set bits in dirtyFlags under the object's lock. executeBindings then takes and
 * clears those bits, updates only the views whose inputs changed, and finally runs the included
 * bindings. Bit 1 marks a tags change, 2 the binder, 8 the style and 16 a full invalidation.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.weather.free.forecast.dailyweather.R;

import java.util.List;

public final class TopNewsBinding extends WeatherItemHolder {

    public static final BaseBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final AdViewHolder3 footerBinding;
    public final IconRowHolder headerBinding;
    public final AppCompatTextView titleView;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with 16.
     */
    public long dirtyFlags = -1L;
    static {
        // There are eight binding slots: 0 is the root, 1 the title, 2 and 3 the two image views,
        // 4 to 6 the included header, footer and tags, and 7 the ad container.
        INCLUDES = new BaseBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0,
                new String[]{"include_new_header", "include_new_footer", "include_tags"},
                new int[]{4, 5, 6},
                new int[]{R.layout.include_new_header, R.layout.include_new_footer, R.layout.include_tags});
        VIEW_IDS = new SparseIntArray();
        // R.id.ll_ad has no binding expression, so it is mapped by id into slot 7 and handed to
        // the superclass.
        VIEW_IDS.put(R.id.ll_ad, 7);
    }
    public TopNewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BaseBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private TopNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MediaHolder) bindings[6],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (LinearLayout) bindings[7]);
        MediaHolder label = labelHolder;
        if (label != null) setContainedBinding(label);
        // Clears the binding tags that the layout left on these views.
        iconView.setTag(null);
        arrowView.setTag(null);
        headerBinding = (IconRowHolder) bindings[4] ;
        if (headerBinding != null) setContainedBinding(headerBinding);
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        footerBinding = (AdViewHolder3) bindings[5];
        if (footerBinding != null) setContainedBinding(footerBinding);
        titleView = (AppCompatTextView) bindings[1];
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 16 is set, and it lies inside the 0x1a, 0x12 and 0x18 masks, so the next
            // pass recomputes everything.
            dirtyFlags = 16L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        labelHolder.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        if (headerBinding.hasPendingBindings()) return true;
        if (footerBinding.hasPendingBindings()) return true;
        return labelHolder.hasPendingBindings();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        labelHolder.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeCover((MediaHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCover(MediaHolder Cover, int fieldId) {
        // Only field id 0 sets bit 1. Bit 1 is in none of the masks in executeBindings, so on its
        // own it leads only to the included bindings being executed.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Variable 2 stores the binder and sets bit 2, variable 6 goes through setStyle, and any
        // unknown id returns false.
        if (2 == variableId) {
            binder= (NewsData)value;
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (5 == variableId) {
            String position = (String) value;
        }
        else if (6 == variableId) {
            setStyle((BaseViewModel)value);
        }
        else variableSet = false;
        return variableSet;
    }

    public final void setStyle(BaseViewModel Style) {
        this.stateHolder= Style;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        NewsData binder;
        com.bumptech.glide.load.resource.bitmap.RoundedCorners widgetViewTransform;
        int ifNull;
        String widgetViewLabel;
        boolean twoElements;
        boolean oneElement;
        NewsData.ImageData image0;
        NewsData.ImageData image1;
        List<NewsData.ImageData> item;
        BaseViewModel stateHolder;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for another pass instead of being lost.
            dirtyFlags= this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        binder= this.binder;
        stateHolder= this.stateHolder;
        ifNull= 0;
        image0 = null;
        image1 = null;
        widgetViewLabel= null;
        twoElements = false;
        oneElement = false;
        widgetViewTransform = null;
        // Mask 0x1a covers the binder, the style and a full invalidation; any of these recomputes
        // the title, the image list and the transform.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (binder!= null) widgetViewLabel = binder.newsTitle;
            if (binder!= null) item = binder.newsRes;
            else item = null;
            if (stateHolder!= null) widgetViewTransform = stateHolder.refreshThrottle;
            if (item!= null) ifNull = item.size();
            // A one-image list gives ifNull 1, so twoElements is false (bit 0x80) and oneElement
            // is true (bit 0x40). A null binder or list gives 0 and sets 0x80 and 0x20.
            twoElements = (ifNull) > 1;
            oneElement = ifNull > 0;

            if ((dirtyFlags & 0x1aL) != 0) {
                if (twoElements) dirtyFlags |= 0x100L;
                else dirtyFlags |= 0x80L;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (oneElement) dirtyFlags |= 0x40L;
                else dirtyFlags |= 0x20L;
            }
        }
        else {
            item = null;
            ifNull = 0;
        }
        // Bits 0x100 and 0x40 are set only in the block above, so get(1) runs only when the list
        // had more than one item and get(0) only when it had at least one.
        if ((dirtyFlags & 0x100L) != 0) if (item!= null) image1 = item.get(1);
        if ((dirtyFlags & 0x40L) != 0) if (item!= null) image0 = item.get(0);

        if ((0x1aL & dirtyFlags) != 0) {
            if (!oneElement) image0 = null;
            if (!twoElements) image1 = null;
        }
        else {
            image0= null;
            image1= null;
        }
        if ((0x1aL & dirtyFlags) != 0) {
            // Both image views are passed the style's transform and the top_news_img drawable;
            // with a single image, the second view receives null.
            ImageLoadUtils.loadImageFromSource(iconView, image0, AppContext.getDrawable(iconView.getContext(), R.drawable.top_news_img), widgetViewTransform, null);
            ImageLoadUtils.loadImageFromSource(arrowView, image1, AppContext.getDrawable(arrowView.getContext(), R.drawable.top_news_img), widgetViewTransform, null);
        }
        // The header, footer and title depend only on the binder (mask 0x12), so a style-only
        // change skips them.
        if ((0x12L & dirtyFlags) != 0) {
            this.headerBinding.bind(binder);
            this.footerBinding.bindEntry(binder);
            TextViewHelper2.setTextIfChanged(titleView, widgetViewLabel);
        }
        // The style goes to the header and footer under mask 0x18, so a binder-only change skips
        // this step.
        if ((dirtyFlags& 0x18L) != 0) {
            this.headerBinding.bindExtra(stateHolder);
            this.footerBinding.bindItem(stateHolder);
        }
        // The included bindings run last, after they have received this pass's values.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.labelHolder);
    }
}
