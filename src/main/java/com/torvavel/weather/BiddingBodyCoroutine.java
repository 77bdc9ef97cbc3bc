/*
 * Produces the JSON body for a bidding request as a string, inside a coroutine that never
 * suspends. It resolves an advertising ID, first from the cached GOOGLE_AD_ID preference and then
 * from AdvertisingIdClient. It then combines that ID with the request's placement, buyer tokens
 * and ad count.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.torvavel.forecast.WeatherApplication;

import java.util.Map;

import org.json.JSONObject;

@DebugMetadata(c = "com.lanlador.event.cbid.BiddingManager$buildBiddingBody$2", f = "BiddingManager.kt", l = {}, m = "invokeSuspend")
public final class BiddingBodyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of the placement ID, buyer token map and ad count; passed on to the copies made by
    // create and invoke.
    public final BiddingRequest request;

    public BiddingBodyCoroutine(BiddingRequest biddingRequest, Continuation<? super BiddingBodyCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.request = biddingRequest;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<kotlin.Unit>) (Continuation) new BiddingBodyCoroutine(this.request, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) obj;
        Continuation continuation2 = (Continuation) obj2;
        // The scope argument is cast but not used; a fresh instance runs straight through to its
        // result.
        return new BiddingBodyCoroutine(this.request, continuation2).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ExceptionUtils.throwIfWrapped(obj);
            // An empty cached value means no ID is stored yet; the value fetched below is not
            // written back to preferences here.
            String string = PreferenceStore2.preferences.getString("GOOGLE_AD_ID", "");
            if (string.length() == 0) {
                try {
                    // A blocking Play services lookup; any exception leaves the ID null.
                    string = AdvertisingIdClient.getAdvertisingIdInfo(WeatherApplication.application).getId();
                } catch (Exception unused) {
                    string = null;
                }
            }
            BiddingRequest biddingRequest = this.request;
            String str = biddingRequest.placementId;
            Intrinsics.checkNotNullParameter(str, "placementId");
            Map<String, String> map = biddingRequest.buyerTokens;
            Intrinsics.checkNotNullParameter(map, "buyerTokens");
            // With a null ID, JSONObject.put drops the ifa key instead of writing a null value.
            JSONObject put = new JSONObject().put("placementId", str).put("ifa", string);
            JSONObject jSONObject = new JSONObject();
            // Copies every map entry as a string field of the nested buyerTokens object.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                jSONObject.put(entry.getKey(), (String) entry.getValue());
            }
            UnitObject unitObject = UnitObject.INSTANCE;
            // test is always sent as 0. Example: placement p1, one token a to t, adNum 2 and ID x
            // give placementId p1, ifa x, buyerTokens {a: t}, test 0 and adNum 2.
            String jSONObject2 = put.put("buyerTokens", jSONObject).put("test", 0).put("adNum", biddingRequest.adNum).toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
            return jSONObject2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
