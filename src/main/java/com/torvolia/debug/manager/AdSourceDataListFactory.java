/*
 * Builds the buffer list that AdSourceInfoUpdateImpl fills with ad source data, returning a new
 * list on each invoke.
 */
package com.torvolia.debug.manager;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.torvolia.debug.bean.OnlinePlcInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class AdSourceDataListFactory extends Lambda<List<OnlinePlcInfo.AdSourceData>>
        implements Function0<List<OnlinePlcInfo.AdSourceData>> {
    public static final AdSourceDataListFactory INSTANCE = new AdSourceDataListFactory();

    @Override
    public final List<OnlinePlcInfo.AdSourceData> invoke() {
        // Collections.synchronizedList makes each single add, clear or bulk copy from different
        // threads lock the same mutex.
        return Collections.synchronizedList(new ArrayList<>());
    }

    public AdSourceDataListFactory() {
        super(0);
    }
}
