/*
 * Builds a JSON rect from a view's on-screen position and size, or an all-zero rect for a null
 * view.
 */
package com.torvavel.weather;

import android.view.View;

import org.json.JSONObject;

public final class ViewPositionJson {
	/**
	 * Reused by every toJson call as the getLocationOnScreen output buffer.
	 */
	public final int[] screenLocation = new int[2];

	public final JSONObject toJson(View view) {
		if (view == null) {
			return JsonBuilder.createRect(0, 0, 0, 0);
		}
		int width = view.getWidth();
		int height = view.getHeight();
		view.getLocationOnScreen(this.screenLocation);
		return JsonBuilder.createRect(this.screenLocation[0], this.screenLocation[1], width, height);
	}
}
