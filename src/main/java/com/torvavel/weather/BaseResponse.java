package com.torvavel.weather;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/** The reply of a news request that carries no data; NewsLoader decodes it from "{}". */
public final class BaseResponse {
    public static final BaseResponse INSTANCE = new BaseResponse();
    public static final Companion Companion = new Companion();
    public static final KSerializer<BaseResponse> SERIALIZER = new ObjectSerializer<>("com.weather.free.forecast.dailyweather.news.lib.network.data.BaseResponse", INSTANCE);

    public static final class Companion {
        public final KSerializer<BaseResponse> serializer() {
            return SERIALIZER;
        }
    }
}
