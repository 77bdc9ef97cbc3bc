/*
 * Extends the feed adapter into a news detail screen, where rows holding a PendingState are typed
 * by their size field. Size 0 gives a detail header (-2), size 1 a related-news row (-3), and size
 * 2 an ordinary news row, while other rows fall back to FeedAdapter. Binding the header attaches
 * the detail fragment into fl_content once, through the transaction passed in. Binding the related
 * row plugs one shared RelatedAdapter into its nested RecyclerView. Each time a size-0 row is
 * typed, relatedItems is rebuilt from that item's tags.
 */
package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;
import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

import java.util.ArrayList;
import java.util.List;

public final class NewsDetailAdapter extends FeedAdapter {
    /**
     * Config captured when the adapter is built; its relatedLimit caps how many tags are copied
     * into relatedItems.
     */
    public final AppConfig2 appConfig = ServiceLocator.getInstance().config.callback.getCurrent();
    /**
     * Points at the most recently created header holder (-2 type).
     */
    public BannerAdapter detailHolder = null;
    public final androidx.fragment.app.FragmentTransaction fragmentManager;
    /**
     * Guards the one-time fragment attach; it is never reset, so rebinding the header does nothing
     * more.
     */
    public boolean relatedLoaded = false;
    /**
     * Null until getItemViewType first types a size-0 row, then replaced by a new list on each
     * such call.
     */
    public ArrayList relatedItems = null;
    public final RelatedAdapter relatedAdapter;

    /**
     * The RelatedAdapter built here is shared by every related row, so its items and stable-id
     * setting last as long as this adapter.
     */
    public NewsDetailAdapter(NewsListViewModel viewModel, NewsDetailActivity context, androidx.fragment.app.FragmentTransaction fm, DelegatingListener listener) {
        super(viewModel, context, listener);
        this.fragmentManager = fm;
        RelatedAdapter relatedAdapter = new RelatedAdapter();
        relatedAdapter.items = new ArrayList();
        relatedAdapter.placeholder = viewModel;
        relatedAdapter.activity = context;
        // setHasStableIds throws once observers are registered, so it is only turned on while none
        // are.
        if (!relatedAdapter.hasObservers() && !relatedAdapter.hasStableIds()) {
            relatedAdapter.setHasStableIds(true);
        }
        this.relatedAdapter = relatedAdapter;
    }

    @Override
    public final BaseViewHolder2<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        // -3 builds a related row and -2 a detail header; every other type, news layouts and -1
        // included, is built by FeedAdapter.
        if (viewType != -3) {
            if (viewType != -2) {
                return super.onCreateViewHolder(parent, viewType);
            }
            LayoutInflater from = LayoutInflater.from(AppContext.app);
            int i = AdViewHolder2.DEFAULT_TYPE;
            DataBinderMapperImpl dataBinderMapperImpl = BindingInflater.mapper;
            AdViewHolder2 bind = (AdViewHolder2) DataBindingUtil.inflate(from, R.layout.item_news_detail, parent, false, null);
            BannerAdapter bannerAdapter = new BannerAdapter(bind);
            this.detailHolder = bannerAdapter;
            return bannerAdapter;
        }
        LayoutInflater from2 = LayoutInflater.from(AppContext.app);
        int i2 = BaseViewHolder.VIEW_TYPE_HEADER;
        DataBinderMapperImpl dataBinderMapperImpl2 = BindingInflater.mapper;
        BaseViewHolder inflate = (BaseViewHolder) DataBindingUtil.inflate(from2, R.layout.item_news_detail_related, parent, false, null);
        return new RelatedViewHolder(inflate);
    }

    @Override
    public final Object getItem(int position) {
        PendingState pendingState;
        Object obj = this.items.get(position);
        if (!(obj instanceof PendingState)) {
            return super.getItem(position);
        }
        pendingState = (PendingState) obj;
        // Header and related rows return the PendingState itself, since binding them needs the
        // whole state.
        int type = getItemViewType(position);
        // News rows (size 2) give their news; other PendingState rows of type -1 give null.
        if (type == -3 || type == -2) {
            return pendingState;
        }
        return pendingState.news;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void onBindViewHolder(BaseViewHolder2 holder, int position) {
        PendingState pendingState;
        super.onBindViewHolder(holder, position);
        Object obj = this.items.get(position);
        if (!(obj instanceof PendingState)) {
            return;
        }
        pendingState = (PendingState) obj;
        ViewDataBinding baseViewHolder3 = holder.binding;
        if (holder instanceof RelatedViewHolder) {
            BaseViewHolder baseViewHolder = (BaseViewHolder) baseViewHolder3;
            baseViewHolder.bindItem(pendingState);
            RecyclerView recyclerView = baseViewHolder.recyclerView;
            // The layout manager and adapter are set only on first bind, so a recycled row reuses
            // them instead of replacing them.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
                recyclerView.setAdapter(this.relatedAdapter);
            }
        } else if (holder instanceof BannerAdapter) {
            AdViewHolder2 binding = (AdViewHolder2) baseViewHolder3;
            // The detail fragment is attached only once.
            if (!this.relatedLoaded) {
                this.relatedLoaded = true;
                NewsListViewModel viewModel = (NewsListViewModel) this.listener;
                NewsDetailData newsDetailData = pendingState.current;
                viewModel.getClass();
                UserPreferences.INSTANCE.getClass();
                androidx.fragment.app.Fragment newsDetailFragment;
                // With a non-empty channel the fragment gets the view model's isLocal flag under
                // key_data, and openType 2 picks NewsDetailFragment2; with an empty channel a
                // plain NewsDetailFragment gets no arguments.
                if (!TextUtils.isEmpty(AdPreferences.getChannel())) {
                    Bundle args = new Bundle();
                    args.putBoolean("key_data", viewModel.isLocal);
                    if (newsDetailData.openType != 2) {
                        newsDetailFragment = new NewsDetailFragment();
                    } else {
                        newsDetailFragment = new NewsDetailFragment2();
                    }
                    newsDetailFragment.setArguments(args);
                } else {
                    newsDetailFragment = new NewsDetailFragment();
                }
                androidx.fragment.app.FragmentTransaction transaction = this.fragmentManager;
                transaction.replace(R.id.fl_content, newsDetailFragment, null);
                // Allowing state loss, so committing after state is saved does not throw.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        Object obj = this.items.get(position);
        // Rows that are not PendingState, or match no case below, get -1.
        int i = -1;
        if (obj instanceof PendingState) {
            PendingState holder = (PendingState) obj;
            int i2 = holder.size;
            // Example: with 5 tags and relatedLimit 3, the first 3 tags go into relatedItems; with
            // no tags relatedItems is empty but the row is still a -2 header.
            if (i2 == 0) {
                List list = holder.current.newsTag;
                if (!list.isEmpty()) {
                    // subList is a view over newsTag, which is why its items are copied into a new
                    // list below.
                    list = list.subList(0, Math.min(list.size(), this.appConfig.relatedLimit.value));
                }
                ArrayList arrayList = new ArrayList();
                this.relatedItems = arrayList;
                if (!list.isEmpty()) {
                    arrayList.addAll(list);
                }
                i = -2;
            } else if (i2 == 1) {
                // A related row shows only when the current item has more stories; otherwise it
                // stays -1.
                if (!holder.current.mores.isEmpty()) {
                    i = -3;
                }
            } else if (i2 == 2) {
                // A news row takes its news's layout; a blocked one is hidden, as in FeedAdapter.
                i = holder.news.blackListSource ? -1 : holder.news.uiType;
            }
        }
        return i;
    }

    @Override
    public final boolean isRowStart(int position) {
        // spanCount must be non-zero. Example: with spanCount 3, positions 2, 5 and 8 start rows.
        return position % this.spanCount == 2;
    }
}
