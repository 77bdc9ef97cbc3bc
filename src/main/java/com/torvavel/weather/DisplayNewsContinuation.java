/*
 * Combines three lists (news items, saved entities and displayed ids) into the news list with each
 * item's displayed and saved fields filled in. invoke builds a fresh instance for every call,
 * stores the lists in its fields and runs invokeSuspend at once without suspending, so no state
 * carries over between calls. Each item is checked against every id and every saved entity, so the
 * work grows with the product of the list sizes.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@DebugMetadata(c = "com.weather.free.forecast.dailyweather.news.lib.db.dao.UserLocalNewDataDaoKt$getDisplayNews$1", f = "UserLocalNewDataDao.kt", l = {}, m = "invokeSuspend")
public final class DisplayNewsContinuation extends SuspendLambda2 implements FlowCombiner {
    public List newsList;
    public List displayIds;
    public List savedItems;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List news = (List) obj;
        List saved = (List) obj2;
        List ids = (List) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new instance per call, with arity 4 for the three lists plus the continuation, so
        // overlapping combinations never share fields.
        DisplayNewsContinuation lambda = new DisplayNewsContinuation(4, continuation);
        lambda.newsList = news;
        lambda.savedItems = saved;
        lambda.displayIds = ids;
        return lambda.invokeSuspend(UserObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List news = newsList;
        List saved = savedItems;
        List ids = displayIds;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result carries a failure; otherwise the combining below runs to completion.
        ResultKt.throwOnFailure(result);
        ArrayList marked;
        // A null news list gives a null result, not an empty list.
        if (news != null) {
            Iterable newsItems = (Iterable) news;
            // The list is presized to the size of news when news is a Collection, and to 10
            // otherwise.
            marked = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newsItems, 10));
            for (NewsData item : (Iterable<NewsData>) newsItems) {
                // 1 when the item's id is among the displayed ids
                Iterable idItems = (Iterable) ids;
                int displayed = 0;
                // An empty Collection skips the scan; the first matching id ends it.
                if (!(idItems instanceof Collection) || !((Collection) idItems).isEmpty()) {
                    for (Object id : idItems) {
                        if (((Number) id).longValue() == item.id) {
                            displayed = 1;
                            break;
                        }
                    }
                }
                // true when a saved entity refers to the item
                Iterable savedEntities = (Iterable) saved;
                boolean isSaved = false;
                if (!(savedEntities instanceof Collection) || !((Collection) savedEntities).isEmpty()) {
                    for (Object entity : savedEntities) {
                        if (((Entity) entity).newsId == item.id) {
                            isSaved = true;
                            break;
                        }
                    }
                }
                // displayed is stored as 1 or 0 while saved is a boolean. Each item is changed in
                // place and the same object is added, so anyone holding the news list also sees
                // the new flags.
                item.displayed = displayed;
                item.saved = isSaved;
                marked.add(item);
            }
        } else {
            marked = null;
        }
        return marked;
    }

    public DisplayNewsContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
