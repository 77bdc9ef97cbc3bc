// Stand-in for the TradPlus ad SDK (com.tradplusad:tradplus), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import com.tradplus.ads.open.banner.TPBanner;

public class TPNativeBanner extends TPBanner {
    public TPNativeBanner(Context context) {
        super(context);
    }
}
