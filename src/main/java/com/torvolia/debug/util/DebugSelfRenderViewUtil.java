/*
 * Binds an ad's material into a self-render layout. Texts are copied into the title, description,
 * call-to-action and source views found by id. The media and logo views are moved into their frame
 * containers. Each filled text view is also registered on the prepare info. The title, description
 * and call-to-action views form the click list, which is set on the prepare info last. The source
 * view is registered but is not clickable, and views missing from the layout are skipped.
 */
package com.torvolia.debug.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvolia.core.api.ITUThirdPartyMaterial;
import com.torvolia.debug.R;
import com.torvolia.nativead.api.TUNativePrepareInfo;

import java.util.ArrayList;
import java.util.List;

/** Fills the debugger's self-render native layout with an ad's material and names its click views. */
public final class DebugSelfRenderViewUtil {
    private DebugSelfRenderViewUtil() {
    }

    public static void bindSelfRenderView(Context context, ITUThirdPartyMaterial material, View selfRenderView,
                                          TUNativePrepareInfo prepareInfo) {
        // With no material or no layout nothing is bound and prepareInfo is left untouched, not
        // even given an empty click list.
        if (material == null || selfRenderView == null) {
            return;
        }
        List<View> clickViews = new ArrayList<>();
        TextView titleView = selfRenderView.findViewById(R.id.torvolia_debug_tv_ad_title);
        TextView descView = selfRenderView.findViewById(R.id.torvolia_debug_tv_ad_desc);
        TextView ctaView = selfRenderView.findViewById(R.id.torvolia_debug_tv_install_cta);
        TextView fromView = selfRenderView.findViewById(R.id.torvolia_debug_tv_ad_from);
        // Each view is filled, registered and made clickable only when the layout has it, so a
        // layout without a description yields a click list of two views.
        if (titleView != null) {
            titleView.setText(material.getTitle());
            prepareInfo.setTitleView(titleView);
            clickViews.add(titleView);
        }
        if (descView != null) {
            descView.setText(material.getDescriptionText());
            prepareInfo.setDescView(descView);
            clickViews.add(descView);
        }
        if (ctaView != null) {
            ctaView.setText(material.getCallToActionText());
            prepareInfo.setCtaView(ctaView);
            clickViews.add(ctaView);
        }
        // The source view goes to prepareInfo but is not added to clickViews.
        if (fromView != null) {
            fromView.setText(material.getAdFrom());
            prepareInfo.setAdFromView(fromView);
        }
        // A frame missing from the layout comes back as null, which addMaterialView treats like a
        // non-group and skips.
        addMaterialView(selfRenderView.findViewById(R.id.torvolia_debug_fl_ad_image), material.getAdMediaView());
        addMaterialView(selfRenderView.findViewById(R.id.torvolia_debug_fl_ad_logo), material.getAdLogoView());
        // Set after all lookups, so the list holds exactly the views found; with none found it is
        // an empty list.
        prepareInfo.setClickViewList(clickViews);
    }

    /**
     * Empties the container first, so binding again does not stack a second media or logo view. A
     * material view still attached elsewhere is detached first, because addView throws
     * IllegalStateException for a view that already has a parent.
     */
    private static void addMaterialView(View container, View materialView) {
        if (container instanceof ViewGroup && materialView != null) {
            ((ViewGroup) container).removeAllViews();
            if (materialView.getParent() instanceof ViewGroup) {
                ((ViewGroup) materialView.getParent()).removeView(materialView);
            }
            ((ViewGroup) container).addView(materialView);
        }
    }
}
