// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.core.api;

import android.graphics.Bitmap;
import android.view.View;

public interface ITUThirdPartyMaterial {
    String getTitle();
    String getDescriptionText();
    String getCallToActionText();
    String getIconImageUrl();
    String getMainImageUrl();
    String getVideoUrl();
    String getAdFrom();
    View getAdIconView();
    View getAdMediaView();
    View getAdLogoView();
    Bitmap getAdLogo();
}
