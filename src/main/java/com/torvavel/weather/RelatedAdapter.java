package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;

/** The related-news list inside the news detail screen. */
public final class RelatedAdapter extends BaseNewsAdapter<ViewDataBinding, NewsListViewModel> {
    public RelatedAdapter() {
        super(0);
    }
}
