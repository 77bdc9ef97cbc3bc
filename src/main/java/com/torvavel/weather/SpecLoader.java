/*
 * Declares suspending operations on news pages, news details and request entities, plus two
 * factories that return flows.
 */
package com.torvavel.weather;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Methods that take a continuation return Object, while the two scope factories return Flow
 * directly.
 */
public interface SpecLoader {

    Object cancelRequest(Entity entity, Continuation<? super Unit> continuationWrapper);

    /**
     * Resumes its continuation with an Entity, while the other suspending methods resume with
     * Unit.
     */
    Object awaitDelay(long j, Continuation<? super Entity> continuationWrapper);

    Object loadRequest(NewsDetailData detail, Continuation<? super Unit> continuation);

    /**
     * These take no continuation, so they return their Flow at once instead of suspending.
     */
    Flow createMainScope();

    Flow createIoScope();

    Object sendResponse(Entity entity, Continuation<? super Unit> continuationWrapper);

    Object fetchPage(NewsData news, Continuation<? super Unit> continuation);

    Object fetchDetail(NewsData news, Continuation<? super Unit> continuation);

    Object submitRequest(NewsDetailData detail, Continuation<? super Unit> continuation);

}
