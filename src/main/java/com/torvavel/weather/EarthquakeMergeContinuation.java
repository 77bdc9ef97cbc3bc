/*
 * Coroutine body that merges a given list of earthquake records into the stored set. It loads the
 * stored records, appends new ones whose data id is not yet stored, sorts newest first, keeps only
 * records from the time window, and rewrites the table. create copies the repository and list into
 * a fresh instance for each run, and invoke starts it with Unit. When every new record's id is
 * already stored, nothing is written and old records are not pruned.
 */
package com.torvavel.weather;

import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.torvavel.forecast.libs.datasource.EarthquakeRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

@DebugMetadata(c = "com.torvavel.forecast.libs.datasource.EarthquakeRepository$mergeEarthquakes$2", f = "EarthquakeRepository.kt", l = {}, m = "invokeSuspend")
public final class EarthquakeMergeContinuation extends SuspendLambda2 implements Function2 {
    public final EarthquakeRepository repository;
    public final List<EarthquakeData> newEarthquakes;

    public EarthquakeMergeContinuation(EarthquakeRepository repository, List<EarthquakeData> list, Continuation<? super EarthquakeMergeContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.newEarthquakes = list;
    }

    @Override
    public final Continuation<UnitObject> create(Object value, Continuation<?> completion) {
        return (Continuation<UnitObject>) (Continuation) new EarthquakeMergeContinuation(this.repository, this.newEarthquakes, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EarthquakeMergeContinuation) create((CoroutineContextHolder) p1, (Continuation) p2)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ExceptionUtils.throwIfWrapped(result);
        EarthquakeDao earthquakeDao = this.repository.earthquakeDao;
        List<EarthquakeData> recent;
        try {
            recent = earthquakeDao.getRecentEarthquakesOrderByMagnitude();
        } catch (Exception e) {
            // A failed read counts as an empty store, so every new record is then treated as
            // missing.
            recent = EmptyList.INSTANCE;
        }
        // Copied into a mutable list so the missing records can be appended to it.
        List<EarthquakeData> existing = LazyListUtils.toMutableList((Collection) recent);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) existing, 10));
        for (EarthquakeData earthquake : existing) {
            arrayList.add(earthquake.getDataId());
        }
        Set existingIds = LazyListUtils.toSet((Iterable) arrayList);
        Iterable candidates = this.newEarthquakes;
        Collection missing = new ArrayList();
        for (Object element : candidates) {
            EarthquakeData candidate = (EarthquakeData) element;
            // Only ids already stored are filtered out; duplicates inside newEarthquakes itself
            // all pass through.
            if (!existingIds.contains(candidate.getDataId())) {
                missing.add(element);
            }
        }
        List toAdd = (List) missing;
        if (!toAdd.isEmpty()) {
            existing.addAll(toAdd);
            if (existing.size() > 1) {
                // Replaces the magnitude order from the DAO with time order, newest first. The
                // size guard skips sorting a single element.
                ListSortUtils.sortWith((List) existing, (Comparator) new EpochDescComparator());
            }
            // keep only the last three days
            long cutoff = EarthquakeRepository.startOfDay(this.repository, System.currentTimeMillis()) - 259200000L;
            // 259,200,000 ms is 3 × 86,400,000, so if startOfDay returns T for now, the cutoff is
            // T - 259,200,000. A record timed exactly at the cutoff is kept.
            Collection kept = new ArrayList();
            for (Object element : (Iterable) existing) {
                EarthquakeData earthquake = (EarthquakeData) element;
                if (earthquake.getTime() >= cutoff) {
                    kept.add(element);
                }
            }
            try {
                // Errors from either call are printed and not rethrown, so the coroutine still
                // completes with Unit.
                earthquakeDao.deleteAll();
                earthquakeDao.insertAll((List) kept);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return UnitObject.INSTANCE;
    }
}
