/*
 * Data-binding row that shows a news source's avatar, name and follow label, and turns clicks into
 * view-model actions. bind and bindExtra store the item and view model, set dirty bits (0x2 item,
 * 0x1 view model, 0x4 full refresh) and request a rebind. executeBindings later snapshots those
 * bits and updates only the views they touch. The follow state shown is read from the channel DAO,
 * not from the item. Clicks arrive through two generated listeners as source ids 1 and 2 and are
 * handled in onClick.
 */
package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.weather.free.forecast.dailyweather.R;
import com.weather.free.forecast.dailyweather.news.generated.callback.OnClickListener;

public final class FollowItemBinding extends IconRowHolder implements OnClickListener.Listener {
    public final AppCompatImageView avatarView;
    public final AppCompatTextView nameView;
    public final OnClickListener followClickListener;
    public final OnClickListener itemClickListener;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4; every read and write
     * goes through synchronized(this).
     */
    public long dirtyFlags = -1;

    public FollowItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds 5 tagged views: index 0 is the root layout, 1 the avatar, 2 the name,
        // and 3 and 4 are handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private FollowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3]);
        this.iconView.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.avatarView = (AppCompatImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Id 2 goes on iconView and opens the item menu. Id 1 goes on titleView, which shows the
        // follow text.
        followClickListener = new OnClickListener(this, 2);
        itemClickListener = new OnClickListener(this, 1);
        // Forces the first executeBindings to run every block, and that pass is the only one that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 6 is the view model and 2 is the item; any other id returns false so the
        // caller knows it was not consumed.
        switch (variableId) {
            case 6: {
                bindExtra((BaseViewModel) variable);
                return true;
            }
            case 2: {
                bind((NewsData) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x4 alone passes both the 0x7 and 0x6 masks, so every
            // view is refreshed anyway.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void bind(NewsData item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void bindExtra(BaseViewModel viewModel) {
        this.cachedBinding = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    // Source 1 toggles the follow state, source 2 opens the entry's menu.
    @Override
    public void onClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                BaseViewModel viewModel = cachedBinding;
                NewsData item = this.item;
                if (viewModel != null) {
                    viewModel.currentItem = item;
                    viewModel.loadingMore.setValue(Boolean.TRUE);
                }
            }
        } else {
            BaseViewModel viewModel = cachedBinding;
            NewsData item = this.item;
            if (viewModel != null) {
                // The item must be bound before this click; its source and channel ids key the DAO
                // lookup.
                Long ownerId = item.sourceId;
                Long channelId = item.channelId;
                ChannelItem entry = ServiceLocator.getInstance().buffer.dao.getByIds(channelId, ownerId);
                // With no stored entry, a fresh unfollowed one is built from the item, so the
                // first click sends state 0.
                if (entry == null) {
                    entry = new ChannelItem();
                    entry.mediaId = ownerId;
                    entry.mediaName = item.sourceName;
                    entry.channelId = channelId;
                    entry.mediaIconUrl = item.sourceIconUrl;
                    entry.isFollowing = false;
                }
                if (entry.isFollowing) {
                    viewModel.setFollowState(entry, 1);
                } else {
                    viewModel.setFollowState(entry, 0);
                }
                // The flag flips only after setFollowState has seen the old value; for example, a
                // followed entry sends 1 and is left unfollowed.
                entry.isFollowing ^= true;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a bind that lands while views update
        // sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String followText = null;
        java.lang.String name = null;
        com.bumptech.glide.load.resource.bitmap.BitmapTransformation viewModelDebouncer = null;
        boolean followed = false;
        BaseViewModel viewModel = cachedBinding;
        java.lang.String userImg = null;
        NewsData item = this.item;

        // Any change reloads the avatar, so the image URL and the view model's bitmap
        // transformation are read here; each stays null if its source is unset.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelDebouncer = viewModel.debouncer;
            }
            if (item != null) {
                userImg = item.sourceIconUrl;
            }
            // Name and follow label need the item, so they are recomputed only for an item change
            // or a full refresh, not for a view-model-only change (0x1).
            if ((dirtyFlags & 0x6L) != 0) {
                ChannelItem entry = null;
                if (item != null) {
                    name = item.sourceName;
                    entry = ServiceLocator.getInstance().buffer.dao.getByIds(item.channelId, item.sourceId);
                }
                if (entry != null) {
                    followed = entry.isFollowing;
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if (followed) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                Resources resources = titleView.getResources();
                // For example, a DAO entry with isFollowing true gives text_following and a
                // selected title; no entry, or no item, gives text_follow.
                int stringRes = followed ? R.string.text_following : R.string.text_follow;
                followText = resources.getString(stringRes);
            }
        }

        if ((0x4L & dirtyFlags) != 0) {
            this.iconView.setOnClickListener(followClickListener);
            this.titleView.setOnClickListener(itemClickListener);
        }

        if ((0x7L & dirtyFlags) != 0) {
            // empty_head is passed as the placeholder drawable for the avatar load.
            Drawable placeholder = AppContext.getDrawable(this.avatarView.getContext(), R.drawable.empty_head);
            ImageLoadUtils.loadImageWithPrefix(this.avatarView, userImg, placeholder, viewModelDebouncer);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewHelper2.setTextIfChanged(this.nameView, name);
            this.titleView.setSelected(followed);
            TextViewHelper2.setTextIfChanged(this.titleView, followText);
        }
    }
}
