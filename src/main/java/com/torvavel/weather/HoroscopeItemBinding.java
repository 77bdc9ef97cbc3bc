/*
 * Data binding for a list row that shows a NewsData item's title, publish time and source name,
 * and forwards a click on the root to the bound view model. Setters record in dirtyFlags which
 * input changed (1 for the view model, 2 for the item, 4 for the first full bind) and request a
 * rebind. executeBindings takes and clears the flags under the lock, then updates only the views
 * those bits cover.
 */
package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.weather.free.forecast.dailyweather.news.generated.callback.OnClickListener;

public final class HoroscopeItemBinding extends ViewDataBindingBase implements OnClickListener.Listener
{
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 4.
     */
    public long dirtyFlags = -1;
    public final OnClickListener clickListener;

    public HoroscopeItemBinding(DataBindingComponent bindingComponent, View view)
    {
        // mapBindings collects 4 views into the array read by the private constructor, and index 1
        // is handed to the superclass constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private HoroscopeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, (AppCompatTextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (AppCompatTextView) bindings[2];
        titleText.setTag(null);
        subtitleText = (AppCompatTextView) bindings[3];
        subtitleText.setTag(null);
        labelText.setTag(null);

        setRootTag(view);
        // Source id 1 reaches onClick, which ignores it because only one view is clickable.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public final void setItem(NewsData newsData)
    {
        // The item is assigned outside the lock; only the dirty bit is updated under it.
        item = newsData;
        synchronized (this)
        {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Variable id 6 is the view model and 2 the item; any other id is rejected with false.
        if (6 == variableId)
        {
            viewModel = (BaseViewModel) variable;
            synchronized (this)
            {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        if (2 != variableId)
        {
            return false;
        }
        setItem((NewsData) variable);
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Assignment instead of OR drops any pending bits. 4 alone still rebinds every view,
            // because both checks in executeBindings include that bit.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags == 0)
            {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings()
    {
        long flags;
        String title;
        String label;
        String subtitle;
        synchronized (this)
        {
            // Taking and clearing the flags under the lock means changes made during binding set
            // fresh bits for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        NewsData newsData = item;
        // Bits 2 and 4 both refresh the text. A change to the view model alone (bit 1) updates
        // nothing visible, because onClick reads the view model at click time.
        long itemFlags = 6 & flags;
        if (itemFlags != 0)
        {
            // A null item binds null text to all three views.
            if (newsData != null)
            {
                label = newsData.sourceName;
                title = newsData.newsTitle;
                subtitle = newsData.formatPubTime();
            }
            else
            {
                title = null;
                subtitle = null;
                label = null;
            }
        }
        else
        {
            label = null;
            title = null;
            subtitle = null;
        }
        // The listener is attached only on the full bind marked by bit 4.
        if ((flags & 4) != 0)
            rootLayout.setOnClickListener(clickListener);
        if (itemFlags != 0)
        {
            TextViewHelper2.setTextIfChanged(titleText, title);
            TextViewHelper2.setTextIfChanged(subtitleText, subtitle);
            TextViewHelper2.setTextIfChanged(labelText, label);
        }
    }

    @Override
    public final void onClick(int sourceId)
    {
        // Both values are read at click time, so the latest item is opened; without a view model
        // the click does nothing.
        BaseViewModel viewModel = this.viewModel;
        NewsData newsData = item;
        if (viewModel != null)
            viewModel.openItem(newsData);
    }
}
