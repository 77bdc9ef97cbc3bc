/*
 * When invoked, builds billing-flow parameters for one product, launches the purchase flow through
 * the client's launcher and reports the outcome to a callback. The product is wrapped in a
 * one-element list, and each entry whose first offer has a non-blank token becomes a
 * product-parameter entry. The resulting list must be non-empty. The flow parameters carry a tag
 * flag taken from the first product. The launch result is turned into a Boolean for the callback
 * before Unit is returned.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzbj;
import com.google.android.gms.internal.play_billing.zzbw;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingFlowAction implements Function0 {
    public final BillingClientWrapper $client;
    public final Activity $activity;
    public final MultiTaskFunction $callback;
    public final ProductDetailsItem $product;

    public BillingFlowAction(BillingClientWrapper billingClientWrapper, ProductDetailsItem productDetailsItem, Activity activity, MultiTaskFunction multiTaskFunction) {
        this.$client = billingClientWrapper;
        this.$product = productDetailsItem;
        this.$activity = activity;
        this.$callback = multiTaskFunction;
    }

    @Override
    public final Object invoke() {
        List products = WeatherHelper.singletonListOf(this.$product);
        BillingClientWrapper client = this.$client;
        client.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = ((Iterable) products).iterator();
        while (it.hasNext()) {
            ProductDetailsItem purchaseEntry = (ProductDetailsItem) it.next();
            ArrayList list = purchaseEntry.offerList;
            String str = null;
            // Only the first offer is consulted; a null offer list leaves the token null and the
            // product is skipped.
            ProductDetailsItem.Offer offer = list != null ? (ProductDetailsItem.Offer) LazyListUtils.firstOrNull(list) : null;
            if (offer != null) {
                str = offer.offerToken;
            }
            // Products without a usable token are dropped without error; if every product is
            // dropped, the emptiness check below throws IllegalArgumentException.
            if (!(str == null || StringContainsUtil.isBlank(str))) {
                FlowParams.ProductParams.Builder builder = new FlowParams.ProductParams.Builder();
                builder.product = purchaseEntry;
                // Any one-time offer token set here is replaced by the first offer's token
                // assigned after the empty check.
                if (purchaseEntry.getOneTimeOffer() != null) {
                    purchaseEntry.getOneTimeOffer().getClass();
                    String oneTimeToken = purchaseEntry.getOneTimeOffer().offerToken;
                    if (oneTimeToken != null) {
                        builder.offerToken = oneTimeToken;
                    }
                }
                if (TextUtils.isEmpty(str)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                builder.offerToken = str;
                zzbj.zzc(builder.product, "ProductDetails is required for constructing ProductDetailsParams.");
                arrayList.add(new FlowParams.ProductParams(builder));
            }
        }
        ArrayList productDetailsParamsList = new ArrayList(arrayList);
        // An empty list means no product had a usable offer token, which is rejected here before
        // any flow parameters are built.
        boolean empty = productDetailsParamsList.isEmpty();
        if (empty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        for (Object obj : productDetailsParamsList) {
            if (obj == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
        }


        FlowParams params = new FlowParams();
        // The tag flag is true only when the first product's tag is non-empty.
        boolean z = !empty && !((FlowParams.ProductParams) productDetailsParamsList.get(0)).product.getTag().isEmpty();
        // Both old-purchase and external-transaction inputs are null here, so z2 is false and the
        // "not both" exception below cannot be raised.
        boolean z2 = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
        boolean isEmpty = TextUtils.isEmpty(null);
        if (z2 && !isEmpty) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        params.hasTag = z;
        params.updateParams = new FlowParams.UpdateParams();
        params.extras = new ArrayList();
        params.productParamsList = zzbw.zzj(productDetailsParamsList);
        BillingFlowLauncher launcher = client.launcher;

        com.android.billingclient.api.oCUgn result;

        // Without a launcher no flow starts, result stays null and the callback receives false.
        if (launcher != null) {
            result = launcher.launch(this.$activity, params);
        } else {
            result = null;
        }
        // Reports whether the billing flow was launched with a zero response code.
        this.$callback.invoke(Boolean.valueOf(result != null && result.oCUgn == 0));
        return UnitObject.INSTANCE;
    }
}
