package com.torvavel.weather;

/**
 * A tap on a news item of a channel list opens it through the list's view model.
 */
public final class ChannelItemListener implements FeedAdapter.OnItemActionListener {
    public final ChannelFragment fragment;

    public ChannelItemListener(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(NewsData newsData) {
        if (newsData != null) {
            fragment.viewModel.openItem(newsData);
        }
    }
}
