// Stand-in for the TradPlus ad SDK (com.tradplusad:tradplus), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.tradplus.ads.mgr;

import java.util.List;

public class TPResult {
    /** No ads are mixed in: the list comes back as it was. */
    public List handleMix(List list) {
        return list;
    }
}
