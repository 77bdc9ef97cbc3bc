/*
 * Data-binding class for a layout with a title and a RecyclerView. It accepts two variables: id 6,
 * a view model that is accepted but ignored, and id 2, the item. Setting the item sets dirty bit
 * 0x2, and invalidateAll sets bit 0x4. executeBindings tests both bits with mask 0x6, then reads
 * item.current.mores with null checks and hands that list, possibly null, to
 * ImageLoadUtils.updateAdapter together with recyclerView.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;

import java.util.List;

public final class TitleBinding extends BaseViewHolder {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Only tv_title is registered, at index 2.
        viewsWithIds.put(R.id.tv_title, 2);
    }

    public TitleBinding(DataBindingComponent bindingComponent, View root, RecyclerView listResult) {
        super(bindingComponent, root, listResult);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x2 bit, but 0x4 alone still passes the 0x6 test in
                // executeBindings, so the item is rebound anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stays true for ids 6 and 2; any other id leaves it false so the caller knows the
        // variable is not part of this layout.
        boolean variableSet = true;
            if (6 == variableId) {
                // the view model is accepted but not bound by this layout
                NewsListViewModel viewModel = (NewsListViewModel) variable;
            }
            else if (2 == variableId) {
                // Casts to PendingState, so a value of another type for id 2 throws
                // ClassCastException.
                bindItem((PendingState) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void bindItem(PendingState Item) {
        this.item = Item;
        synchronized(this) {
            // OR keeps a pending 0x4 bit from invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 matches the variable id accepted in setVariable.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so a bindItem call during the update marks the
            // flags again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PendingState item = this.item;
        // Stays null when item or item.current is null, and null is what updateAdapter then
        // receives.
        List<NewsData> itemCurrentMores = null;
    
        // Example: after only bindItem, flags are 0x2, and 0x2 & 0x6 = 2, so the branch runs;
        // after only invalidateAll, 0x4 & 0x6 = 4, so it runs too.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read item.current
                    NewsDetailData itemCurrent = (item != null) ? item.current : null;

                    if (itemCurrent != null) {
                        // read item.current.mores
                        itemCurrentMores = itemCurrent.mores;
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Called under the same mask as the read above, so it only runs after the list has
            // been looked up.
            ImageLoadUtils.updateAdapter(this.recyclerView, itemCurrentMores);
        }
    }
}
