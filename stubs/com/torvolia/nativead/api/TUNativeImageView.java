// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.nativead.api;

import android.content.Context;
import android.widget.ImageView;

/** Shows nothing: images are never fetched. */
public class TUNativeImageView extends ImageView {
    public TUNativeImageView(Context context) {
        super(context);
    }

    public void setImage(String url) { }
}
