/*
 * One-argument callback run when an SVGA file download fails: it casts its argument to Exception
 * and passes it, with the stored WidgetUpdateManager and file name, to
 * SvgaCache.handleDownloadFailure, then returns Unit.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.net.URL;

public final class SvgaDownloadFailureHandler extends Lambda implements Function1 {
    public final URL url;
    public final WidgetUpdateManager host;
    public final String svgaName;

    public SvgaDownloadFailureHandler(URL url, SvgaCache svgaCache, WidgetUpdateManager widgetUpdateManager, String svgaName) {
        super(1);
        this.url = url;
        this.host = widgetUpdateManager;
        this.svgaName = svgaName;
    }

    @Override // com.torvavel.weather.Function1
    public final Object invoke(Object value) {
        Exception exception = (Exception) value;
        // A null argument fails this check before the failure handler is reached.
        Intrinsics.checkNotNullParameter(exception, "it");
        Intrinsics.checkNotNullParameter("================ svga file: " + this.url + " download fail ================", "msg");
        SvgaCache.handleDownloadFailure(exception, this.host, this.svgaName);
        return UnitObject.INSTANCE;
    }
}
