/*
 * Data binding for the news detail screen that shows a WebViewState's title and progress LiveData
 * in a text view and a progress bar, and sends image clicks to the state's back action. Each
 * change sets bits in dirtyFlags under a lock, and executeBindings takes and clears them, then
 * updates only the views whose bits are set. Bit 0x1 marks a title change, 0x2 a progress change,
 * 0x4 a new viewState and 0x8 a full rebind.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import androidx.lifecycle.LiveData;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.weather.free.forecast.dailyweather.R;

public final class NewsDetailBinding extends MediaViewHolder {

    // views
    public final ProgressBar progressBar;
    public final LinearLayoutCompat container;
    public final View.OnClickListener clickListener;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x8.
     */
    public long dirtyFlags = -1L;

    public NewsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Six binding slots: 0 root layout, 1 container, 2 image, 3 text, 4 progress bar, 5 web
        // view; idToIndex maps only the web view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, idToIndex));
    }

    private NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3],
                (WebView) bindings[5]);
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.container = (LinearLayoutCompat) bindings[1];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = v -> onClick(1);
        invalidateAll();
    }

    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.web_view, 5);
    }

    public final boolean updateFlag(
            int index) {
        // Only field id 0 of the title LiveData counts as a change; any other id reports false.
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            this.viewState = (WebViewState) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both the 0xd and 0xe masks, so a full rebind refreshes the title and the
            // progress as well as doing the one-time setup.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots below: 0 is the title
        // LiveData and 1 the progress LiveData.
        switch (localFieldId) {
            case 0:
                return updateFlag(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewStateTitleValue = null;
        java.lang.Integer Progress = null;
        com.torvavel.weather.WebViewState ViewState = viewState;
        LiveData<Integer> viewStateProgress = null;
        LiveData<String> viewStateTitle = null;
        int viewStateProgressGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the title is read again on a title change, a new viewState or
            // a full rebind, but not on a change to progress alone (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewState != null) {
                        // read viewState.title
                        viewStateTitle = ViewState.title;
                    }
                    updateLiveDataRegistration(0, viewStateTitle);


                if (viewStateTitle != null) {
                    // read viewState.title.get()
                    viewStateTitleValue = viewStateTitle.getValue();
                }
            }
            // Example: setVariable leaves 0x4, and 0x4 & 0xe is nonzero, so the progress is read
            // again as well.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewState != null) {
                        // read viewState.progress
                        viewStateProgress = ViewState.progress;
                    }
                    updateLiveDataRegistration(1, viewStateProgress);


                if (viewStateProgress != null) {
                    // read viewState.progress.get()
                    Progress = viewStateProgress.getValue();
                }


                // A null progress value leaves the bar at 0.
                if (Progress != null) {
                    viewStateProgressGet = Progress;
                }
            }
        }
        // Runs only on a full rebind: attaches the click listener and posts a MarginApplier for
        // the container's top edge.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(clickListener);
            View containerView = this.container;
            containerView.post(new MarginApplier(containerView,
                    containerView, Direction.Top));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBar.setProgress(viewStateProgressGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewHelper2.setTextIfChanged(this.textView, viewStateTitleValue);
        }
    }

    public final void onClick(int sourceId) {
        // With no viewState set, the click does nothing.
        WebViewState viewState = com.torvavel.weather.NewsDetailBinding.this.viewState;
        boolean viewStateNotNull = viewState != null;
        if (viewStateNotNull) {
            viewState.onBackClick();
        }
    }
}
