/*
 * Small static helpers: one marks a Compose view as important for autofill, one does nothing, one
 * builds a second-precision date-time formatter.
 */
package com.torvavel.weather;

import androidx.compose.ui.platform.AndroidComposeView;

import java.time.format.DateTimeFormatter;

public final class ViewUtils4 {
	public static void enableAutofill(AndroidComposeView view) {
		view.setImportantForAutofill(1);
	}

	public static void noop() {
	}

	public static DateTimeFormatter createDateTimeFormatter() {
		return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	}
}
