/*
 * Combines a news-detail value with an ad list into a Boolean that is true when some entity in the
 * list has an id equal to the news item's newsId. Each invoke call builds a fresh instance, stores
 * the two inputs in state and adList, and runs invokeSuspend at once without suspending. A null
 * news item yields false without the list being scanned.
 */
package com.torvavel.weather;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.List;

@DebugMetadata(
        c = "com.weather.free.forecast.dailyweather.news.vm.fragment.ChannelVMKt$combineLiveDataAdLikeFlow$1",
        f = "ChannelVM.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AdLikeCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public NewsDetailData state;
    public List adList;

    public AdLikeCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object item, Object predicate, Object continuation) {
        // A new instance per call keeps each pair of inputs in its own fields, so one call's
        // inputs never overwrite another's.
        AdLikeCombiner combiner = new AdLikeCombiner(3, (Continuation) continuation);
        combiner.state = (NewsDetailData) item;
        combiner.adList = (List) predicate;
        return combiner.invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object output) {
        boolean matched;
        NewsDetailData newsData = state;
        List ads = adList;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value passes through ExceptionUtils.throwIfWrapped before any comparison is
        // made.
        ExceptionUtils.throwIfWrapped(output);
        if (newsData != null) {
            List<Entity> ads2 = (List) ads;
            ArrayList arrayList = new ArrayList();
            // Every matching entity is collected and then the list is tested for emptiness: newsId
            // 7 with entity ids 3, 7, 7 collects two, so matched is true.
            for (Object ad : ads2) {
                if (((Entity) ad).id == newsData.newsId) {
                    arrayList.add(ad);
                }
            }
            matched = !arrayList.isEmpty();
        } else {
            matched = false;
        }
        // The boolean is autoboxed, since invokeSuspend returns Object.
        return matched;
    }
}
