package com.torvavel.weather;

/**
 * Methods that take a continuation return Object, while the two scope factories return MappedFlow
 * directly.
 */
public interface SpecLoader {

    Object cancelRequest(Entity entity, ContinuationWrapper continuationWrapper);

    Object awaitDelay(long j, ContinuationWrapper continuationWrapper);

    Object loadRequest(NewsDetailData detail, LoadRequestContinuation continuation);

    MappedFlow createMainScope();

    MappedFlow createIoScope();

    Object sendResponse(Entity entity, ContinuationWrapper continuationWrapper);

    Object fetchPage(NewsData news, FetchPageContinuation continuation);

    Object fetchDetail(NewsData news, FetchDetailContinuation continuation);

    Object submitRequest(NewsDetailData detail, SubmitRequestContinuation continuation);

}
