/*
 * Single-method callback that receives a ViewGroup to act on.
 */
package com.torvavel.weather;

import android.view.ViewGroup;

public interface ViewGroupAction {
    void accept(ViewGroup viewGroup);
}
