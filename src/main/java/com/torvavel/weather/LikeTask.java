package com.torvavel.weather;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the news footer's like click: reports the like (user operation 1) of one news
 * item, as BaseViewModel.startListLoad reports the others.
 */
public final class LikeTask implements Function2<Object, Object, Object> {
    public final NewsRepository repository;
    public final NewsData item;

    public LikeTask(NewsRepository repository, NewsData item, Object continuation) {
        this.repository = repository;
        this.item = item;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        new ListLoader(1, item.sourceId, item.newsId, item.channelId, NewsApiClient.getInstance().httpClient,
                new PageRequest(1, item.sourceId, item.newsId, item.channelId)).enqueue();
        return Unit.INSTANCE;
    }
}
