// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.core.api;

public interface TUAdRevenueListener {
    void onAdRevenuePaid(TUAdInfo info);
}
