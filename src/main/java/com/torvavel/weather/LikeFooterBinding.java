/*
 * Binds a news footer row: the publish-time title, a like icon and label color chosen by the
 * entry's liked state, and the primary container's visibility from the view model's footerVisible
 * LiveData. Setters and the LiveData callback set bits in dirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and updates only the views whose mask matches.
 * Clicks on contentLayout toggle the like through LikeTask and post an EventBus event tagged 1.
 * Clicks on secondaryContainer log the web URL, raise the share count, start a list load and post
 * an event tagged 4.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.weather.free.forecast.dailyweather.R;
import com.weather.free.forecast.dailyweather.news.generated.callback.OnClickListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.greenrobot.eventbus.EventBus;

public final class LikeFooterBinding extends AdViewHolder3 implements OnClickListener.Listener {
    /**
     * Bit 1 means footerVisible changed, 2 means the entry was set, 4 means the view model was
     * set, and 8 means a full rebind. invalidateAll in the constructor replaces the initial -1
     * with 8.
     */
    public long dirtyFlags = -1;
    public final AppCompatTextView titleView;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final OnClickListener rowClickListener;
    public final OnClickListener buttonClickListener;

    public LikeFooterBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills six slots. Slots 0 and 5 become the base class containers and slots 1
        // to 4 the fields below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, null));
    }

    private LikeFooterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayoutCompat) bindings[0], (LinearLayoutCompat) bindings[5]);
        this.primaryContainer.setTag(null);
        this.secondaryContainer.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[2];
        this.contentLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[3];
        this.iconView = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[4];
        this.labelView = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(view);
        // The ids 1 and 2 come back through onClick to tell contentLayout clicks from
        // secondaryContainer clicks.
        this.rowClickListener = new OnClickListener(this, 1);
        this.buttonClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8. Every mask in executeBindings includes 8, so this refreshes all
            // views and reattaches the click listeners.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 2 carries the NewsData entry and id 6 the view model; any other id returns
        // false as unhandled.
        if (2 == variableId) {
            bindEntry((NewsData) variable);
        } else if (6 != variableId) {
            return false;
        } else {
            bindItem((BaseViewModel) variable);
        }
        return true;
    }

    @Override
    public final void bindEntry(NewsData newsData) {
        this.adEntry = newsData;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void bindItem(BaseViewModel newsListViewModel2) {
        this.contentItem = newsListViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the footerVisible LiveData registered in executeBindings, is
        // tracked. Its change sets bit 1 so the next pass recomputes visibility.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData value = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                BaseViewModel item = this.contentItem;
                NewsData entry = this.adEntry;
                // Only the view model is null-checked, so an entry must be bound whenever an item
                // is.
                if (item != null) {
                    NetworkUtils.logView(entry.webUrl);
                    // shares is incremented before being copied into the event, so receivers see
                    // the new count.
                    entry.shares++;
                    long newsId = entry.newsId;
                    item.startListLoad(4, entry.sourceId, newsId, entry.channelId);
                    ReadEvent data = new ReadEvent();
                    data.newsId = newsId;
                    data.shares = entry.shares;
                    TaggedValue event = new TaggedValue(4, data);
                    EventBus.getDefault().post(event);
                }
            }
        } else {
            BaseViewModel item = this.contentItem;
            NewsData entry = this.adEntry;
            if (item != null) {
                CoroutineScope scope = ViewModelKt.getViewModelScope(item);
                NewsRepository repository = item.repository;
                // The like request runs in the view model's coroutine scope. The event below is
                // posted at once, without waiting for LikeTask to finish.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LikeTask(repository, entry, null));
                // Flips liked: 0 becomes 1, and any other value, including 1, becomes 0.
                int newLikeState = entry.liked == 0 ? 1 : 0;
                Long newsId = entry.newsId;
                Long categoryId = entry.likes;
                ReadEvent data = new ReadEvent();
                data.newsId = newsId;
                data.readAt = categoryId;
                // The event tagged 1 carries the entry's likes count in readAt and the flipped
                // state in readCount.
                data.readCount = newLikeState;
                TaggedValue event = new TaggedValue(1, data);
                EventBus.getDefault().post(event);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes that arrive during this pass
            // stay set for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewsData entry = this.adEntry;
        BaseViewModel item = this.contentItem;
        // Mask 0xa (bits 2 and 8) covers the entry-driven views: title, icon and label color.
        long entryFlags = flags & 0xaL;
        int footerVisibility = 0;
        Boolean visible = null;
        String title;
        int labelColor;
        Drawable likeIcon;
        if (entryFlags != 0L) {
            int likeState;
            if (entry != null) {
                likeState = entry.liked;
                title = entry.formatPubTime();
            } else {
                likeState = 0;
                title = null;
            }
            // Only liked == 1 counts as liked. For example, liked 0 gives news_like with
            // color_footer_text.
            boolean liked = likeState == 1;
            if (entryFlags != 0L) {
                flags |= liked ? 544L : 272L;
            }
            labelColor = getColorFromResource(labelView, liked ? R.color.color_liked : R.color.color_footer_text);
            likeIcon = AppContext.getDrawable(iconView.getContext(), liked ? R.drawable.news_like_sel : R.drawable.news_like);
        } else {
            labelColor = 0;
            title = null;
            likeIcon = null;
        }
        // Mask 0xd (bits 1, 4 and 8) covers the container visibility driven by the view model and
        // its LiveData.
        long itemFlags = flags & 0xdL;
        if (itemFlags != 0L) {
            MutableLiveData<Boolean> footerVisible;
            if (item != null) {
                footerVisible = item.footerVisible;
            } else {
                footerVisible = null;
            }
            // Registering footerVisible as local field 0 routes its later changes to
            // onFieldChange. When item is null, null is passed instead.
            updateLiveDataRegistration(0, footerVisible);
            if (footerVisible != null) {
                visible = footerVisible.getValue();
            }
            boolean show;
            // A null item or unset value counts as hidden and gives 8 (GONE); true leaves 0
            // (VISIBLE).
            if (visible == null) {
                show = false;
            } else {
                show = visible;
            }
            if (itemFlags != 0L) {
                flags |= show ? 128L : 64L;
            }
            if (!show) {
                footerVisibility = 8;
            }
        }
        if ((0xdL & flags) != 0L) {
            primaryContainer.setVisibility(footerVisibility);
        }
        // Click listeners are attached only on a full rebind (bit 8).
        if ((8L & flags) != 0L) {
            secondaryContainer.setOnClickListener(buttonClickListener);
            contentLayout.setOnClickListener(rowClickListener);
        }
        if ((flags & 0xaL) != 0L) {
            TextViewHelper2.setTextIfChanged(titleView, title);
            iconView.setImageDrawable(likeIcon);
            labelView.setTextColor(labelColor);
        }
    }
}
