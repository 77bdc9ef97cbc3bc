package com.torvavel.weather;

import androidx.lifecycle.MutableLiveData;

/**
 * Part of NewsListViewModel that nothing reads (the combined detail flow, built from copies of
 * coroutine-flow internals), moved here verbatim.
 */
public final class NewsListViewModelOther {
    public final MutableLiveData<NewsDetailData> detailData = new MutableLiveData<>();
    public final SpecLoader newsRepository = ServiceLocator.getInstance().provider;
    /**
     * Streams each change of detailData through a buffered channel flow, combined with a scope
     * from newsRepository.
     */
    public final NewsFlow newsFlow = FlowAdapters.wrap(new CombinedFlow(
            WeatherHelper.buffered(
                    WeatherHelper.channelFlow(new LiveDataFlow<>(this.detailData, null)), -1
            ),
            this.newsRepository.createMainScope(),
            new CombineBlock(3, null)
    ));
}
