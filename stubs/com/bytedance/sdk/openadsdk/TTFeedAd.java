// Stand-in for the Pangle ads SDK (its older TT feed API; no registry serves Pangle): only the members this app calls. Feed ads never fill, so none is ever handed out.
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public interface TTFeedAd {
    String getTitle();
    String getDescription();
    String getButtonText();
    TTImage getIcon();
    Bitmap getAdLogo();
    int getImageMode();
    View getAdView();
    List<TTImage> getImageList();
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> dislikeViews);
}
