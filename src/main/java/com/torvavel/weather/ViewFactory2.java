/*
 * invoke branches on the type fixed at construction. Type 0 and type 1 take a Context and return a
 * view. Any other type takes a List and returns the result of TPResult.handleMix on it. Each call
 * builds new objects.
 */
package com.torvavel.weather;

import android.content.Context;
import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.tradplus.ads.mgr.TPResult;

import java.util.List;

// Builds a frame, an SVGA loading view or a mixed ad result, selected by type.
public final class ViewFactory2 implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke and is never changed after construction.
     */
    public final int type;

    public ViewFactory2(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj2) {
        switch (type) {
            case 0: {
                Context context = (Context) obj2;
                return new FrameLayout(context);
            }
            case 1: {
                Context context = (Context) obj2;
                SVGAImageView view = new SVGAImageView(context,null,6);
                view.setLoops(0);
                SvgaCache cache = new SvgaCache(context);
                // The view is returned once load has been called, and the callback is handed the
                // same view.
                SvgaCache.load(cache, "other/loading.svga",new SvgaLoadCallback2(view));
                return view;
            }
            default: {
                List list = (List) obj2;
                // Throws if the list is null, before handleMix runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                return new TPResult().handleMix(list);
            }
        }
    }
}
