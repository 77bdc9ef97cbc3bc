package com.torvolia.debug.manager;

import com.torvavel.weather.cD;
import com.torvavel.weather.uk;
import com.torvavel.weather.wp;
import com.torvolia.debug.bean.OnlinePlcInfo;

import java.util.List;

/**
 * Supplies the pending list for AdSourceInfoUpdateImpl.
 */
final class AdSourceDataListFactory extends cD<List<OnlinePlcInfo.AdSourceData>>
        implements wp<List<OnlinePlcInfo.AdSourceData>> {
    public static final AdSourceDataListFactory INSTANCE = new AdSourceDataListFactory();

    @Override
    public final List<OnlinePlcInfo.AdSourceData> invoke() {
        // The returned list must be mutable, because AdSourceInfoUpdateImpl adds to it and clears
        // it.
        return uk.ju2Q();
    }

    public AdSourceDataListFactory() {
        super(0);
    }
}
