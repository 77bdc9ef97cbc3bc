/*
 * Holds a zzbw result read from a mutable Builder at construction, and the nested Item likewise
 * reads title and body from its ItemBuilder, so reassigning builder fields afterwards leaves built
 * objects unchanged.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.play_billing.zzbw;

public final class BillingDetails {
    public final zzbw result;

    public BillingDetails(BillingDetails.Builder builder) {
        result = builder.result;
    }


    public static final class Builder {
        public zzbw result;
    }

    public static final class Item {
        public final String title;
        public final String body;

        public Item(BillingDetails.Item.ItemBuilder builder) {
            title = builder.title;
            body = builder.body;
        }

        public static final class ItemBuilder {
            public String title;
            public String body;
        }
    }
}
