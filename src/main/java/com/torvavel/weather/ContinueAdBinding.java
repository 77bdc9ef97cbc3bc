/*
 * Binds a card layout to a NewsListViewModel. It observes the view model's detailData LiveData and
 * renders its content as HTML into subtitleView, and it wires a click on titleView to
 * onContinueClick. Setting the handler (variable id 6), a LiveData change, or invalidateAll each
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the parts they cover: bit 1 is the LiveData value, bit 2 the
 * handler, and bit 4 the one-time setup.
 */
package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import androidx.lifecycle.MutableLiveData;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weather.free.forecast.dailyweather.R;
import com.weather.free.forecast.dailyweather.news.generated.callback.OnClickListener;

public final class ContinueAdBinding extends BaseCardHolder2 implements OnClickListener.Listener {
    /**
     * Maps view ids to slots in the bindings array: ll_continue goes to slot 3 and fl_ad to slot
     * 4, which the private constructor casts from.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set, so the binding counts as dirty from the start; the constructor then replaces
     * this with 4 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * A single callback with source id 1, created once so that every rebind attaches the same
     * listener object.
     */
    public final OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.ll_continue, 3);
        sViewsWithIds.put(R.id.fl_ad, 4);
    }

    public ContinueAdBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings looks up 5 views under root and returns them in an array indexed by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ContinueAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed as a FrameLayout and slots 2 and 1 as text views; the base holder
        // exposes them as the titleView and subtitleView used below.
        super(bindingComponent, root, (FrameLayout) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        // Clearing the lookup tags and then tagging root associates the root view with this
        // binding.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the flags to 4 and requests the first rebind, so the click listener is attached on
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 6 is accepted; any other id returns false, so the caller knows it was
        // not handled.
        if (6 == variableId) {
            actionHandler = (NewsListViewModel) variable;
            synchronized (this) {
                // Bit 2 falls inside mask 7 in executeBindings, so a new handler makes detailData
                // be re-read and re-observed.
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by 4; because 4 lies
            // inside mask 7, the content is still rebuilt.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is observed, which is the detailData registration made in
        // executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData data = (MutableLiveData) object;
        // Field id 0 sets bit 1 so the next pass re-reads the content; any other field id returns
        // false and requests nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onClick(int sourceId) {
        // The handler is copied to a local so that the null check and the call see the same
        // object; a click is ignored while no handler is set.
        NewsListViewModel actionHandler = this.actionHandler;
        if (actionHandler != null) {
            actionHandler.onContinueClick();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0L;
        }
        NewsListViewModel actionHandler = this.actionHandler;
        // Mask 7 covers bits 1, 2 and 4. For example, after setVariable the flags are 2, and 7 & 2
        // = 2, so the content is re-read but the click listener is not re-attached.
        long noticeDirty = 7L & dirtyFlags;
        String htmlText = null;
        if (noticeDirty != 0L) {
            MutableLiveData<NewsDetailData> noticeData;
            if (actionHandler != null) {
                noticeData = actionHandler.detailData;
            } else {
                noticeData = null;
            }
            // Registers slot 0 to observe noticeData, so later value changes arrive through
            // onFieldChange; passing null when there is no handler drops the observation.
            updateLiveDataRegistration(0, noticeData);
            NewsDetailData notice;
            if (noticeData != null) {
                notice = noticeData.getValue();
            } else {
                notice = null;
            }
            if (notice != null) {
                htmlText = notice.content;
            }
        }
        if ((dirtyFlags & 4L) != 0L) {
            // This runs only when bit 4 is set, that is, on the first pass or after invalidateAll.
            titleView.setOnClickListener(mCallback1);
        }
        if (noticeDirty != 0L) {
            TextView view = subtitleView;
            // Null or empty content leaves the previous subtitle text in place instead of clearing
            // it.
            if (!TextUtils.isEmpty(htmlText)) {
                view.setText(Html.fromHtml(htmlText));
            }
        }
    }
}
