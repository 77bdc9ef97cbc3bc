package com.torvavel.weather;

import androidx.lifecycle.Observer;

/** Observer of NewsListViewModel.detailData; kind 0 shows the loaded detail's content in NewsDetailFragment2's web view. */
public final class DetailObserver implements Observer<NewsDetailData> {
    public final int kind;
    public final Object owner;

    public DetailObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(NewsDetailData data) {
        switch (this.kind) {
            default:
                // No detail or no content leaves the page as it is.
                if (data == null || data.content == null) {
                    return;
                }
                NewsDetailFragment2 fragment = (NewsDetailFragment2) this.owner;
                fragment.binding.webView.loadDataWithBaseURL(null, data.content, "text/html", "UTF-8", "");
                return;
        }
    }
}
