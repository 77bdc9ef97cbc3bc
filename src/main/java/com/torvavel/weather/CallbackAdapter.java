/*
 * Adapts a stored object to Kotlin's Function1 so one class serves two callbacks chosen by kind.
 * Kind 0 treats the object as a Function0 and returns its result, ignoring the argument. Any other
 * kind treats it as a BiddingAdLoader and the argument as a CacheGroup, then refills that group's
 * ad stock. It looks up the cb_preload config for the group name, builds a BannerConfig, lets the
 * loader choose a placement group and starts filling with the application context.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.app.Application;

import java.util.List;

public final class CallbackAdapter implements Function1 {
    public final Object function;
    /**
     * Selects the invoke branch: only 0 is matched explicitly, and every other value takes the
     * ad-refill path.
     */
    public final int kind;// Callback类型

    public CallbackAdapter(Object function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object param) {
        // If function or param has a different runtime type than the chosen branch casts to,
        // invoke throws ClassCastException.
        Object function = this.function;
        switch (kind) {
            case 0: {
                return ((Function0) function).invoke();
            }
            default: {
                CacheGroup it = (CacheGroup) param;
                // 此处function是BiddingAdLoader
                final BiddingAdLoader adLoader = (BiddingAdLoader) function;
                LogFunctionAdapter logFunctionAdapter = adLoader.logger;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("自动检测补充广告库存, 缓存组[");
                stringBuilder.append(it);
                stringBuilder.append(']');
                logFunctionAdapter.getClass();
                UnitObject unit = UnitObject.INSTANCE;

                // A null group, a null name or no cb_preload config for that name ends the call
                // without filling, still returning Unit.
                if (it != null) {
                    //cacheGroup的名字
                    String name = it.name;
                    if (name != null) {

                        Coordinator coordinator = Coordinator.getInstance();
                        CustomBiddingDataSource dataSource = coordinator.repository;
                        CustomBiddingAdsConfig config = dataSource.findConfig("cb_preload", name);
                        if (config != null) {
                            BannerConfig adInfo = new BannerConfig();
                            // If the name does not parse, placementId and adType keep their BannerConfig
                            // defaults; format is always "medium".
                            AdCallParser.AdCall parsed = AdCallParser.parse(name);
                            if (parsed != null) {
                                String call = parsed.call;
                                if (call != null) {
                                    adInfo.placementId = call;
                                }
                            }
                            if (parsed != null) {
                                adInfo.adType = parsed.type;
                            }
                            adInfo.format = "medium";

                            // The chosen group supplies the placements passed to startFill,
                            // together with the same config and adInfo built above.
                            PlacementGroup groupEntity = adLoader.chooseStrategy("cb_preload", name, adInfo, null, config.adPlacements);

                            MaterialFiller filler = adLoader.materialFiller;
                            filler.getClass();
                            Application application = WeatherHelper.application;
                            List<Place> eligiblePlaces = groupEntity.getPlacements();
                            adLoader.startFill(application, eligiblePlaces, config, adInfo, null, groupEntity);
                        }
                    }
                }
                return UnitObject.INSTANCE;
            }
        }
    }
}
