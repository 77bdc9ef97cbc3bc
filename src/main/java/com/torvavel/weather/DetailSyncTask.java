package com.torvavel.weather;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run when the block of the open detail's source is confirmed: the detail is
 * marked blocked (the detail screen passes the dialog no item to mark) and stored in the store's
 * blocked rows, which the lists read.
 */
public final class DetailSyncTask implements Function2<Object, Object, Object> {
    public final NewsRepository repository;
    public final NewsDetailData detail;

    public DetailSyncTask(NewsRepository repository, NewsDetailData detail, Object continuation) {
        this.repository = repository;
        this.detail = detail;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        detail.blocked = true;
        return ServiceLocator.getInstance().provider.submitRequest(detail, (Continuation) continuation);
    }
}
