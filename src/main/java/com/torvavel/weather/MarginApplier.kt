/*
 * Sets a target view's top margin, bottom margin or both to the system-bar insets read from an
 * anchor view's root window insets, as chosen by a Direction. As a Runnable, it can be posted to
 * run later.
 */
package com.torvavel.weather

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class MarginApplier(private val anchorView: View?, private val targetView: View, private val margin: Direction) :
    Runnable {
    override fun run() {
        anchorView?.let { view ->
            val windowInsets = ViewCompat.getRootWindowInsets(view)
            // A null anchor or null insets change nothing; the insets are null while the anchor
            // isn't attached to a window.
            if (windowInsets != null) {
                val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // This cast throws if the target's params aren't MarginLayoutParams.
                val layoutParams = targetView.layoutParams as ViewGroup.MarginLayoutParams
                if (margin == Direction.Both || margin == Direction.Top) {
                    layoutParams.topMargin = systemBarInsets.top
                }
                if (margin == Direction.Both || margin == Direction.Bottom) {
                    layoutParams.bottomMargin = systemBarInsets.bottom
                }
                // Setting layoutParams again requests a new layout, so the changed margins take
                // effect.
                targetView.layoutParams = layoutParams
            }
        }
    }
}
