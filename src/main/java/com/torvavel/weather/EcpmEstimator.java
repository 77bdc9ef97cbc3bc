/*
 * Estimates an ad unit's eCPM by asking a comparison function to rank it among ten probe prices
 * and narrowing the price interval round by round. provide runs the search and stores the result
 * in ecpmCache.cachedDouble. getEcpmResult and reportEcpmCompare read that cache later, so provide
 * must run first for either to see a value. Each round is logged through pool.logger, and the
 * ranking comes from pool.compare.
 */
package com.torvavel.weather;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.tradplus.ads.base.bean.MixAdInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EcpmEstimator implements ContextValueProvider {
    public final BannerConfig adConfig;
    public final PoolHolder ecpmCache = new PoolHolder();

    public EcpmEstimator(BannerConfig adConfig) {
        this.adConfig = adConfig;
    }

    /**
     * The cached eCPM is divided by 1000 before it is compared with realAdValue, and no event is
     * recorded while the cache is null. For example, a cached 2.5 gives estimated 0.0025; a real
     * value of 0.0028 gives diff 0.0003 and bucket "0.0001~0.0005".
     */
    public final void reportEcpmCompare(final double realAdValue) {
        final PoolHolder poolHolder = this.ecpmCache;
        final String adTypeKey = WeatherUtils2.adTypeKey(this.adConfig);
        final String adId = this.adConfig.adId;
        String diffRange = null;

        final Double cachedDouble = poolHolder.cachedDouble;
        if (cachedDouble != null) {
            final double estimated = cachedDouble / 1000.0;
            final double diff = realAdValue - estimated;
            // At the bucket edges, exactly -0.0005 falls in the second bucket, plus or minus
            // 0.0001 in the middle one and 0.0005 in the fourth.
            if (diff < -5.0E-4) {
                diffRange = "<-0.0005";
            } else if (diff < -1.0E-4) {
                diffRange = "-0.0005~-0.0001";
            } else if (diff <= 1.0E-4) {
                diffRange = "-0.0001~0.0001";
            } else if (diff <= 5.0E-4) {
                diffRange = "0.0001~0.0005";
            } else {
                diffRange = ">0.0005";
            }
            final DefaultingMap defaultingMap = new DefaultingMap();
            defaultingMap.put("event_params", MapsKt.linkedMapOf(
                    new Pair("adFormat", adTypeKey),
                    new Pair("diffRange", diffRange),
                    new Pair("placementId", adId)
            ));
            defaultingMap.put("event_params_expand", MapsKt.linkedMapOf(new Pair[]{new Pair("estimatedAdValue", String.valueOf(estimated)), new Pair("realAdValue", String.valueOf(realAdValue)), new Pair("diff", String.valueOf(diff))}));
            Coordinator.getInstance().settings.recordEvent("EVENT_TP_ECPM_COMPARE", 3, defaultingMap);
        }
    }

    @Override
    public final Long provide(final Context context) {
        final PoolHolder ecpmCache = this.ecpmCache;
        final String adId = this.adConfig.adId;
        final ItemPool pool = ecpmCache.pool;
        // The search starts from the interval 0 to 10000 and runs at most 10 rounds.
        double low = 0.0;
        double high = 10000.0;
        int attempt = 1;
        Double cachedDouble;
        while (true) {
            ((OperateRetryQuery) pool.logger).invoke("TradPlus \u4ef7\u683c\u4f30\u7b97 \u7b2c" + attempt + "\u8f6e: " + adId + " \u533a\u95f4 " + low + " ~ " + high);
            // Nine gaps give ten probes from low to high inclusive, each rounded to cents; for
            // 0-10000 these are 0, 1111.11, 2222.22 and so on up to 10000.
            final double step = (high - low) / 9;
            // Once the interval is narrower than one millionth, the midpoint rounded to cents is
            // taken without calling the comparison.
            if (step <= 1.0E-6) {
                cachedDouble = Math.rint((low + high) / 2.0 * 100.0) / 100.0;
                break;
            }
            final ArrayList<MixAdInfo> list = new ArrayList<MixAdInfo>(11);
            for (int i = 0; i < 10; ++i) {
                list.add(new MixAdInfo().setEcpm(Math.rint((low + i * step) * 100.0) / 100.0));
            }

            // The eleventh entry carries only the ad unit id, so its position in the result shows
            // which probes outrank it.
            list.add((new MixAdInfo()).setAdUnitId(adId));

            // A null result, an empty result or a result without the ad unit ends the search with
            // no estimate.
            final List<MixAdInfo> list2 = (List<MixAdInfo>) ((ViewFactory2) pool.compare).invoke(list);
            if (list2 == null) {
                ((OperateRetryQuery) pool.logger).invoke("TradPlus \u4ef7\u683c\u4f30\u7b97\uff1a\u6bd4\u4ef7\u7ed3\u679c\u4e3a\u7a7a\uff0c\u65e0\u6cd5\u4f30\u7b97 " + adId);
                cachedDouble = null;
                break;
            }


            final boolean empty = list2.isEmpty();
            final OperateRetryQuery operateRetryQuery = (OperateRetryQuery) pool.logger;
            if (empty) {
                operateRetryQuery.invoke("TradPlus \u4ef7\u683c\u4f30\u7b97\uff1a\u6bd4\u4ef7\u7ed3\u679c\u4e3a\u7a7a\u5217\u8868\uff0c\u65e0\u6cd5\u4f30\u7b97 " + adId);
                cachedDouble = null;
                break;
            }

            // Position of our ad unit in the ranked bidding result
            int rankIndex = 0;
            final Iterator<MixAdInfo> iterator = list2.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    rankIndex = -1;
                    break;
                }
                if (Intrinsics.areEqual(iterator.next().getAdUnitId(), adId)) {
                    break;
                }
                rankIndex++;
            }
            if (rankIndex < 0) {
                operateRetryQuery.invoke("TradPlus \u4ef7\u683c\u4f30\u7b97\uff1a\u6bd4\u4ef7\u7ed3\u679c\u4e2d\u627e\u4e0d\u5230 " + adId);
                cachedDouble = null;
                break;
            }
            final int rank = rankIndex + 1;
            operateRetryQuery.invoke("TradPlus \u4ef7\u683c\u4f30\u7b97\uff1a" + adId + " \u6392\u540d " + rank + '/' + list2.size());

            double newHigh;
            // The result is read as ordered from highest to lowest. At the top, the next entry
            // becomes low and high becomes at most one step above it. At the bottom, the entry
            // above becomes high and low at least one step below it. In between, the neighbours
            // become the bounds: ranked between 3333.33 and 2222.22 in round one, the interval
            // becomes 2222.22 to 3333.33.
            if (rankIndex == 0) {
                if (list2.size() > 1) {
                    low = list2.get(1).getEcpm();
                }
                newHigh = Math.min(high, step + low);
            } else if (rankIndex == CollectionsKt.getLastIndex(list2)) {
                newHigh = list2.get(rankIndex - 1).getEcpm();
                low = Math.max(low, newHigh - step);
            } else {
                newHigh = list2.get(rankIndex - 1).getEcpm();
                low = list2.get(rank).getEcpm();
            }
            ((OperateRetryQuery) pool.logger).invoke("TradPlus \u4ef7\u683c\u4f30\u7b97\uff1a" + adId + " \u65b0\u533a\u95f4 " + low + " ~ " + newHigh);

            // Min and max keep the bounds ordered even if the neighbouring prices came back
            // reversed.
            final double newLow = Math.min(low, newHigh);
            high = Math.max(low, newHigh);
            // Stops once the interval is about a cent wide. For 2.50 to 2.51 the midpoint 2.505
            // rounds to 2.5, which is not above low, so the upper bound 2.51 is used.
            if (high - newLow <= 0.010001) {
                double estimate = Math.rint((newLow + high) / 2.0 * 100.0) / 100.0;
                if (!(estimate > newLow) || !(estimate < high)) {
                    estimate = Math.rint(high * 100.0) / 100.0;
                }
                ((OperateRetryQuery) pool.logger).invoke("TradPlus \u4ef7\u683c\u4f30\u7b97\u5b8c\u6210\uff1a" + adId + " ecpm=" + estimate);
                cachedDouble = estimate;
                break;
            }
            // After ten rounds without converging, the upper bound rounded to cents becomes the
            // estimate.
            if (attempt >= 10) {
                final double estimate = Math.rint(high * 100.0) / 100.0;
                ((OperateRetryQuery) pool.logger).invoke("TradPlus \u4ef7\u683c\u4f30\u7b97\u8fbe\u5230 10 \u8f6e\u4e0a\u9650\uff0c\u4f7f\u7528\u4e0a\u754c\uff1a" + adId + " ecpm=" + estimate);
                cachedDouble = estimate;
                break;
            }
            ++attempt;
            low = newLow;
        }
        // Stored even when null, so a failed search clears any earlier estimate.
        ecpmCache.cachedDouble = cachedDouble;
        Long value;
        if (cachedDouble != null) {
            // The Long drops the fraction, so 2.51 yields 2 while getEcpmResult still reports
            // 2.51.
            value = (long) cachedDouble.doubleValue();
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns SizedSpec with the last cached estimate, or EmptySpec when provide has not run or
     * found nothing.
     */
    public final AdSpec getEcpmResult() {
        final PoolHolder ecpmCache = this.ecpmCache;
        final Double cachedDouble = ecpmCache.cachedDouble;
        AdSpec ecpmResult;
        if (cachedDouble != null) {
            ecpmResult = new AdSpec.SizedSpec(cachedDouble.doubleValue());
        } else {
            ecpmResult = new AdSpec.EmptySpec();
        }
        return ecpmResult;
    }
}
