/*
 * When invoked, calls repository.follow on the stored news item and returns Unit, without itself
 * suspending.
 */
package com.torvavel.weather;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that follows the source of one news item.
 */
public final class FollowNewsTask implements Function2<Object, Object, Object> {
    public final NewsRepository repository;
    public final NewsData item;

    public FollowNewsTask(NewsRepository repository, NewsData item, Object continuation) {
        this.repository = repository;
        this.item = item;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // follow runs on the invoking thread, and any exception it throws leaves invoke.
        repository.follow(item);
        return Unit.INSTANCE;
    }
}
