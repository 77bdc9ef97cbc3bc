// Stand-in for the TradPlus ad SDK (com.tradplusad:tradplus), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.tradplus.ads.open.nativead;

import android.view.View;
import android.view.ViewGroup;

public abstract class TPNativeAdRender {
    /** The title view the app registered, where TPNative shows a placeholder ad's title. */
    View titleView;

    public abstract ViewGroup createAdLayoutView();

    public void setTitleView(View view, boolean clickable) { titleView = view; }
    public void setSubTitleView(View view, boolean clickable) { }
    public void setCallToActionView(View view, boolean clickable) { }
    public void setIconView(View view, boolean clickable) { }
    public void setImageView(View view, boolean clickable) { }
    public void setAdvertiserView(View view, boolean clickable) { }
    public void setAdChoicesContainer(View view, boolean clickable) { }
    public void setAdChoiceView(View view, boolean clickable) { }
}
