package com.torvolia.debug.manager;

import kotlin.jvm.internal.Lambda;
import com.torvavel.weather.uk;
import kotlin.jvm.functions.Function0;
import com.torvolia.debug.bean.OnlinePlcInfo;

import java.util.List;

/**
 * Supplies the pending list for AdSourceInfoUpdateImpl.
 */
final class AdSourceDataListFactory extends Lambda<List<OnlinePlcInfo.AdSourceData>>
        implements Function0<List<OnlinePlcInfo.AdSourceData>> {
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
