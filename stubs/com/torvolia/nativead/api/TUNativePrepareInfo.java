// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.nativead.api;

import android.view.View;
import java.util.List;

public class TUNativePrepareInfo {
    public void setTitleView(View view) { }
    public void setDescView(View view) { }
    public void setCtaView(View view) { }
    public void setIconView(View view) { }
    public void setMainImageView(View view) { }
    public void setAdLogoView(View view) { }
    public void setAdFromView(View view) { }
    public void setClickViewList(List<View> views) { }
}
