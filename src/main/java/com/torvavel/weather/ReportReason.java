/*
 * Lists the reasons a user can pick when reporting content, each tied to the id of the string
 * resource that labels it.
 */
package com.torvavel.weather;

import com.weather.free.forecast.dailyweather.R;

public enum ReportReason {
    FAKE_CONTENT(R.string.report_fake_content),
    SEXUAL_CONTENT(R.string.report_sexual_content),
    VIOLENT_CONTENT(R.string.report_violent_content),
    CLICKBAIT(R.string.report_clickbait),
    ADVERSE_OR_MISLEADING(R.string.report_adverse),
    AD_OR_SPAM(R.string.report_ad),
    LOCATION_ERROR(R.string.report_location_err);
    
    public final int labelRes;

    ReportReason(int i) {
        this.labelRes = i;
    }
}
