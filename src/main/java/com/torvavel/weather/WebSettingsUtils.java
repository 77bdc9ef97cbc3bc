/*
 * Two unrelated static helpers: one turns off Safe Browsing on the given WebSettings, the other
 * builds a day-month-year date formatter.
 */
package com.torvavel.weather;

import android.webkit.WebSettings;

import java.time.format.DateTimeFormatter;

public final class WebSettingsUtils {
	public static void disableSafeBrowsing(WebSettings webSettings) {
		webSettings.setSafeBrowsingEnabled(false);
	}

	public static DateTimeFormatter dayMonthYearFormatter() {
		// Two-digit day and month, then a four-digit year, separated by hyphens.
		return DateTimeFormatter.ofPattern("dd-MM-yyyy");
	}
}
