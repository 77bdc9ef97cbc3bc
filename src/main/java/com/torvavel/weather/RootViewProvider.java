/*
 * ViewBinding that redeclares getRoot, returning the binding's root View.
 */
package com.torvavel.weather;

import android.view.View;

public interface RootViewProvider extends androidx.viewbinding.ViewBinding {
    View getRoot();
}
