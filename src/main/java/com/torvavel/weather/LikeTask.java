package com.torvavel.weather;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the news footer's like click: reports the like (user operation 1) of one news
 * item, as BaseViewModel.startListLoad reports the others, and flips its mark in the like table.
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
        return ToggleLikeNewsKt.toggleLikeNews(ServiceLocator.getInstance().provider, item, (Continuation) continuation);
    }
}
