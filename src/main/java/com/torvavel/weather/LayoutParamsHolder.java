/*
 * Groups a no-argument Listener callback and a MarginLayoutParams subclass that adds an int order,
 * 0 by default.
 */
package com.torvavel.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class LayoutParamsHolder {

	public interface Listener {
		public void apply();
	}

	public static class LayoutParams extends ViewGroup.MarginLayoutParams {

		public int order = 0;

		public LayoutParams(LayoutParams source) {
			super(source);
			order = source.order;
		}

		/**
		 * Built from a plain ViewGroup.LayoutParams, order stays 0; only the LayoutParams copy
		 * constructor carries order over.
		 */
		public LayoutParams(ViewGroup.LayoutParams source) {
			super(source);
		}

		public LayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
		}

		public LayoutParams(int width, int height) {
			super(width, height);
		}
	}
}
