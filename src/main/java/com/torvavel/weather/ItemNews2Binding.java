/*
 * Data binding for a news list item with a picture. The constructor maps the layout's views and
 * three included layouts (header, footer, tags) into slots. Setting either variable marks a dirty
 * bit and asks for a rebind. executeBindings then updates only the parts whose bits are set, and
 * runs the child bindings last.
 */
package com.torvavel.weather;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.free.forecast.dailyweather.R;

import java.util.List;

/**
 * Data binding of item_news_2: the news header, title, picture, footer and tags, with the ad row.
 * Variables: 2 the item, 6 the list's view model.
 */
public final class ItemNews2Binding extends BaseAlertViewHolder {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final IconRowHolder header;
    public final AdViewHolder3 footer;
    public final AppCompatTextView titleView;
    public final AppCompatImageView imageView;

    static {
        // Seven binding slots: 0 the root, 1 the title, 2 the image, 3 to 5 the header, footer and
        // tags includes, and 6 the ad row.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three includes sit inside the view in slot 0 and are placed in slots 3, 4 and 5, in
        // this order.
        sIncludes.setIncludes(0, new String[]{"include_new_header", "include_new_footer", "include_tags"}, new int[]{3, 4, 5}, new int[]{R.layout.include_new_header,
                R.layout.include_new_footer, R.layout.include_tags});
        sViewsWithIds = new SparseIntArray();
        // The ad row is mapped by its id into slot 6.
        sViewsWithIds.put(R.id.ll_ad, 6);
    }

    public ItemNews2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemNews2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (tags) and slot 6 (ad row) go to the superclass constructor; the other slots are
        // kept here.
        super(bindingComponent, root, (MediaHolder) bindings[5], (LinearLayout) bindings[6]);
        // All bits are set during construction; invalidateAll below then replaces them with 16.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.loader);
        this.header = (IconRowHolder) bindings[3];
        setContainedBinding(this.header);
        this.footer = (AdViewHolder3) bindings[4];
        setContainedBinding(this.footer);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 stands for a full refresh. It overwrites any pending bits, which loses nothing
            // because 16 makes every section of executeBindings run.
            this.mDirtyFlags = 16L;
        }
        this.header.invalidateAll();
        this.footer.invalidateAll();
        this.loader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work exists if this binding has dirty bits or any included binding still has
        // work.
        return this.header.hasPendingBindings() || this.footer.hasPendingBindings() || this.loader.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Bit 4 records a new view model and bit 8 a new item. An unknown id returns false, so the
        // caller knows the variable was not taken.
        if (6 == variableId) {
            this.stateHolder = (BaseViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(6);
        } else if (2 == variableId) {
            this.listener = (NewsData) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(2);
        } else {
            return false;
        }
        // requestRebind schedules executeBindings rather than binding at once, so setting both
        // variables in a row leads to one binding pass.
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A variable set while binding runs
            // therefore marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.stateHolder;
        NewsData item = this.listener;
        // 24 means a new item (8) or a full refresh (16). The header, footer and title depend only
        // on the item, and a null item gives a null title.
        if ((dirtyFlags & 24L) != 0L) {
            this.header.bind(item);
            this.footer.bindEntry(item);
            TextViewHelper2.setTextIfChanged(this.titleView, item != null ? item.newsTitle : null);
        }
        // 20 means a new view model (4) or a full refresh (16).
        if ((dirtyFlags & 20L) != 0L) {
            this.header.bindExtra(viewModel);
            this.footer.bindItem(viewModel);
        }
        // 28 covers item, view model or full refresh, because the image uses both. Example:
        // setting only a new view model leaves the flags at 4, so the item block is skipped but
        // this block and the one above run.
        if ((dirtyFlags & 28L) != 0L) {
            List<NewsData.ImageData> images = item != null ? item.newsRes : null;
            // Loads the first entry of newsRes, or passes null when the list is null or empty.
            // top_news_img is passed as the drawable argument, and the view model's
            // refreshThrottle is passed when there is a view model.
            ImageLoadUtils.loadImageFromSource(this.imageView, images != null && !images.isEmpty() ? images.get(0) : null,
                    AppContext.getDrawable(this.imageView.getContext(), R.drawable.top_news_img),
                    viewModel != null ? viewModel.refreshThrottle : null, null);
        }
        // The child bindings run after this binding's own updates, so they see the values just
        // handed to them.
        executeBindingsOn(this.header);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.loader);
    }
}
